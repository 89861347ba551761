package errors;

/**
 * Stand-in for the consent SDK's form error: its code and message make up the exception message.
 */
public final class FormFailure extends Exception {
    public FormFailure(int code, String message) {
        super(code + ": " + message);
    }
}
