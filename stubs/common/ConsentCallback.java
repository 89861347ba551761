package common;

import consent.PrivacyForm;

/**
 * Stand-in for the consent SDK's form-loaded callback.
 */
public interface ConsentCallback {
    void onFormLoaded(PrivacyForm form);
}
