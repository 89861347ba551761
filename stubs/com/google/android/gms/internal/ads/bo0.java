package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's preloader of a request configuration on an executor.
 */
public final class bo0 {
    public final aq0 a;
    public final er b;

    public bo0(aq0 a, er b) {
        this.a = a;
        this.b = b;
    }
}
