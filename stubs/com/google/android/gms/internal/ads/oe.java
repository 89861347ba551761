package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's flags, each with its default value.
 */
public final class oe {
    public static final oe z5 = new oe(false);
    public static final oe P5 = new oe(0);
    public static final oe y5 = new oe(false);
    public final Object value;

    public oe(Object value) {
        this.value = value;
    }
}
