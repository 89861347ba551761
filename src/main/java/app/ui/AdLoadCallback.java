/*
 * Takes the result of a full-screen ad load for the AdPresenter held as the task's target. A
 * success stores the loaded ad, and a failure clears it.
 */
package app.ui;

import com.google.android.gms.internal.ads.i21;

import adrequests.AdLoadError;
import fullscreen.FullScreenAd;
import tasks.RequestTaskRunnable;

public final class AdLoadCallback extends i21 {
    public final RequestTaskRunnable task;

    public AdLoadCallback(RequestTaskRunnable task) {
        super();
        this.task = task;
    }

    @Override
    public final void a(AdLoadError error) {
        ((AdPresenter) this.task.target).adData = null;
        // A reload is scheduled only if an ad had been shown. Clearing shown afterwards means a
        // second failure in a row does not schedule another load.
        if (((AdPresenter) this.task.target).shown) {
            ((AdPresenter) this.task.target).scheduleAd();
            ((AdPresenter) this.task.target).shown = false;
        }

    }

    @Override
    public final void b(Object adObject) {
        ((AdPresenter) this.task.target).adData = (FullScreenAd) adObject;
    }
}
