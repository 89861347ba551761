/*
 * Static helpers: two null guards that throw NullPointerException with a message naming the value,
 * a null-tolerant equality, and the process-wide skipAds flag that the tests set and reset.
 */
package common;

/**
 * Null checks and equality used by the topics classes, and the switch that turns ads off.
 */
public final class Checks {
    /**
     * Static and mutable, so it stays set for the rest of the process until something resets it.
     */
    public static boolean skipAds = false;

    public static void requireValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void requireParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and a null never equals a non-null; otherwise the first value's
        // equals decides.
        return first == null ? second == null : first.equals(second);
    }
}
