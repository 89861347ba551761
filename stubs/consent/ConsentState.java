package consent;

import android.content.Context;

import workers.ConsentWorker;

/**
 * Stand-in for the consent SDK's consent information: the stored status and the update worker.
 */
public final class ConsentState {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentStore store;
    public final ConsentWorker worker = new ConsentWorker();

    public ConsentState(Context context) {
        this.store = new ConsentStore(context);
    }
}
