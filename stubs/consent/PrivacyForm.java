/*
 * load() hands this form straight to the loaded callback and never uses the error callback. A tap
 * also unregisters the lifecycle watcher and resets showing, and each getAndSet(null) keeps a
 * second tap from calling the dismiss listener again.
 */
package consent;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Button;

import app.ui.ConsentDismissHandler;
import common.ConsentCallback;
import common.ConsentErrorCallback;
import host.ConsentHost;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent SDK's consent form: a plain "Consent" button instead of the web form.
 * Tapping it stores status 3 (obtained), closes the dialog and calls the dismiss listener.
 */
public final class PrivacyForm {
    public final AtomicBoolean showing = new AtomicBoolean();
    public boolean loadingPrivacyOptions;
    public final Application application;
    public final AtomicReference<FormLifecycleWatcher> lifecycleCallbacks = new AtomicReference<>();
    public final ConsentHost host = new ConsentHost();
    public final FormView formView;
    public final AtomicReference<ConsentDismissHandler> dismissListener = new AtomicReference<>();
    public Dialog dialog;
    private final ConsentState state;

    public PrivacyForm(ConsentComponent component) {
        this.application = component.application;
        this.state = (ConsentState) component.stateProvider.get();
        this.formView = new FormView(application);
    }

    public final void load(ConsentCallback listener, ConsentErrorCallback errorListener) {
        listener.onFormLoaded(this);
    }

    private void consent() {
        state.store.prefs.edit().putInt("consent_status", 3).apply();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        FormLifecycleWatcher watcher = lifecycleCallbacks.getAndSet(null);
        if (watcher != null) {
            application.unregisterActivityLifecycleCallbacks(watcher);
        }
        showing.set(false);
        ConsentDismissHandler handler = dismissListener.getAndSet(null);
        if (handler != null) {
            handler.onFormDismissed();
        }
    }

    /**
     * The form's view: one "Consent" button; dispatch logs the form's events.
     */
    public final class FormView extends Button {
        FormView(Context context) {
            super(context);
            setText("Consent");
            setOnClickListener(v -> consent());
        }

        public final void dispatch(String event, String args) {
            Log.i("PrivacyForm", event + " " + args);
        }
    }
}
