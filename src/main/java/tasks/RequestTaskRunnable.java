/*
 * Keeps a task code, a target and a request so they can be run later. run casts them to the types
 * task 9 needs and starts the full-screen load. It hands itself to the callback, which the ad
 * tests build the same way to reach the presenter.
 */
package tasks;

import app.ui.AdLoadCallback;
import app.ui.AdPresenter;

import adrequests.AdLoadRequest;
import fullscreen.FullScreenAd;

/**
 * A task posted to the UI thread: task 9 loads an interstitial for the presenter target with the
 * request.
 */
public final class RequestTaskRunnable implements Runnable {
    public final int task;
    public final Object target;
    public final Object request;

    public RequestTaskRunnable(int task, Object target, Object request) {
        this.task = task;
        this.target = target;
        this.request = request;
    }

    @Override
    public final void run() {
        // Any other task code does nothing.
        if (task == 9) {
            // A target that is not an AdPresenter, or a request of another type, fails here with
            // ClassCastException.
            AdPresenter presenter = (AdPresenter) target;
            FullScreenAd.load(presenter.activity, presenter.adUnitId, (AdLoadRequest) request, new AdLoadCallback(this));
        }
    }
}
