package common;

/**
 * Stand-in for the consent SDK's consent-information update success callback.
 */
public interface ConsentUpdateCallback {
    void onConsentInfoUpdateSuccess();
}
