package consent;

import errors.FormFailure;

/**
 * Stand-in for the consent SDK's internal error, turned into the error handed to callbacks.
 */
public final class ConsentIssue {
    private final int code;
    private final String message;

    public ConsentIssue(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final FormFailure toFailure() {
        return new FormFailure(code, message);
    }
}
