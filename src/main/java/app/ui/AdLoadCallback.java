package app.ui;

import com.google.android.gms.internal.ads.i21;

import adrequests.AdLoadError;
import fullscreen.FullScreenAd;

public final class AdLoadCallback extends i21 {
    public final android.support.v4.media.j_2 presenter;

    public AdLoadCallback(android.support.v4.media.j_2 presenter) {
        super();
        this.presenter = presenter;
    }

    /**
     * On a failed load the cached ad is dropped. A reload is scheduled only when the last ad was
     * shown, and shown is cleared so the retry runs once.
     */
    @Override
    public final void a(AdLoadError error) {
        ((AdPresenter) this.presenter.m).adData = null;
        if (((AdPresenter) this.presenter.m).shown) {
            ((AdPresenter) this.presenter.m).scheduleAd();
            ((AdPresenter) this.presenter.m).shown = false;
        }

    }

    /**
     * Caches the loaded ad for the next showAd call.
     */
    @Override
    public final void b(Object adObject) {
        FullScreenAd interstitialAd = (FullScreenAd) adObject;
        ((AdPresenter) this.presenter.m).adData = interstitialAd;
    }
}
