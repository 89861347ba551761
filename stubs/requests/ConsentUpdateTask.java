package requests;

import android.app.Activity;
import android.content.SharedPreferences;

import common.ConsentErrorCallback;
import common.ConsentUpdateCallback;
import common.RequestParams;
import consent.ConsentComponent;
import consent.ConsentState;
import consent.FormConfig;
import consent.FormSource;
import consent.MainThread;
import workers.ConsentWorker;

/**
 * Stand-in for the consent SDK's consent-information update. It asks no server: an unknown status
 * (0) becomes required (2), a form configuration is made available, and success is reported on
 * the main thread.
 */
public final class ConsentUpdateTask implements Runnable {
    private final Activity activity;
    private final ConsentUpdateCallback listener;

    public ConsentUpdateTask(ConsentWorker worker, Activity activity, RequestParams params,
                             ConsentUpdateCallback listener, ConsentErrorCallback errorListener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ConsentComponent component = ConsentComponent.get(activity);
        SharedPreferences prefs = ((ConsentState) component.stateProvider.get()).store.prefs;
        if (prefs.getInt("consent_status", 0) == 0) {
            prefs.edit().putInt("consent_status", 2).commit();
        }
        ((FormSource) component.formSourceProvider.get()).lastConfig.set(new FormConfig());
        MainThread.handler.post(listener::onConsentInfoUpdateSuccess);
    }
}
