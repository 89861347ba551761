package app.ui;

import com.example.android.HungedGame.MainActivity;

import consent.ConsentState;

public final class ConsentDismissHandler {
    public final ConsentManager owner;

    public ConsentDismissHandler(ConsentManager owner) {
        this.owner = owner;
    }

    /**
     * Both branches do nothing. Every dismissal ends by requesting a new form.
     */
    public final void onFormDismissed() {
        ConsentState state = this.owner.consentInfo;
        boolean requested;
        synchronized (state.lock) {
            requested = state.updateRequested;
        }

        if (requested && state.store.prefs.getInt("consent_status", 0) == 3) {
            int i = MainActivity.DEFAULT_VALUE;
        } else {
            int i = MainActivity.DEFAULT_VALUE;
        }
        // A new form is loaded, so it is ready the next time it is needed.
        this.owner.requestConsentForm();
    }
}
