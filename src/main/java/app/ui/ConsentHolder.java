/*
 * Takes consent callbacks for the ConsentManager held in target. A successful information update
 * requests a form. A loaded form is stored and, when an update was requested and the stored
 * consent_status is 2, shown in a full-screen translucent dialog. Each failed show goes to a
 * ConsentDismissHandler, which requests a new form, and form errors are ignored.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.android.HungedGame.MainActivity;

import common.ConsentCallback;
import common.ConsentErrorCallback;
import common.ConsentUpdateCallback;
import consent.ConsentIssue;
import consent.ConsentState;
import consent.FormLifecycleWatcher;
import consent.PrivacyForm;
import errors.FormFailure;

public final class ConsentHolder implements ConsentCallback, ConsentErrorCallback, ConsentUpdateCallback {
    public final Object target;

    public ConsentHolder(Object target) {
        this.target = target;
    }

    /**
     * The consent information is up to date: load the first form.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        ((ConsentManager) this.target).requestConsentForm();
    }

    @Override
    public final void onFormLoaded(PrivacyForm loadedForm) {
        ConsentManager manager = (ConsentManager) this.target;
        manager.consentForm = loadedForm;
        ConsentState state = manager.consentInfo;
        boolean requested;
        // Read under the same lock that ConsentManager's constructor holds when it sets the flag.
        synchronized (state.lock) {
            requested = state.updateRequested;
        }

        // Any other status leaves the form loaded but not shown.
        if (requested && state.store.prefs.getInt("consent_status", 0) == 2) {
            PrivacyForm form = manager.consentForm;
            ConsentDismissHandler dismissHandler = new ConsentDismissHandler(manager);
            // Called off the main thread, this throws before anything is shown.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }

            // The atomic flag lets only one show per form through. A repeat builds an issue, with
            // a separate message while the privacy options form is loading, and then requests a
            // fresh form.
            if (!form.showing.compareAndSet(false, true)) {
                (new ConsentIssue(3, !form.loadingPrivacyOptions ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.")).toFailure();
                dismissHandler.onFormDismissed();
            } else {
                MainActivity activity = manager.activity;
                FormLifecycleWatcher watcher = new FormLifecycleWatcher(form, activity);
                form.application.registerActivityLifecycleCallbacks(watcher);
                form.lifecycleCallbacks.set(watcher);
                form.host.activity = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.formView);
                // Not cancelable, so the back key does not close the dialog.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window == null) {
                    (new ConsentIssue(3, "Activity with null windows is passed in.")).toFailure();
                    dismissHandler.onFormDismissed();
                } else {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    // The dismiss handler is set before the dialog appears, so any later dismissal
                    // requests the next form.
                    form.dismissListener.set(dismissHandler);
                    dialog.show();
                    form.dialog = dialog;
                    // The form view is told the message is on screen only after the dialog is
                    // shown and stored on the form.
                    form.formView.dispatch("UMP_messagePresented", "");
                }
            }
        }

    }

    @Override
    public final void onFormError(FormFailure error) {
    }
}
