package android.support.v4.media;

import app.ui.AdLoadCallback;
import app.ui.AdPresenter;

import adrequests.AdLoadRequest;
import fullscreen.FullScreenAd;

/**
 * A task posted to the UI thread: task 9 loads an interstitial for presenter m with request n.
 */
public final class j_2 implements Runnable {
    public final int l;
    public final Object m;
    public final Object n;

    public j_2(int l, Object m, Object n) {
        this.l = l;
        this.m = m;
        this.n = n;
    }

    @Override
    public final void run() {
        if (l == 9) {
            AdPresenter presenter = (AdPresenter) m;
            FullScreenAd.load(presenter.activity, presenter.adUnitId, (AdLoadRequest) n, new AdLoadCallback(this));
        }
    }
}
