package common;

import errors.FormFailure;

/**
 * Stand-in for the consent SDK's error callback.
 */
public interface ConsentErrorCallback {
    void onFormError(FormFailure error);
}
