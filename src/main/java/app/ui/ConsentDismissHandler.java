package app.ui;

public final class ConsentDismissHandler {
    public final ConsentManager owner;

    public ConsentDismissHandler(ConsentManager owner) {
        this.owner = owner;
    }

    /**
     * Every dismissal ends by requesting a new form, so it is ready the next time it is needed.
     */
    public final void onFormDismissed() {
        this.owner.requestConsentForm();
    }
}
