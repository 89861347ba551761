package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's built request: its configuration a and its loader b.
 */
public final class oq0 {
    public final aq0 a;
    public final fq0 b;

    public oq0(aq0 a, fq0 b) {
        this.a = a;
        this.b = b;
    }
}
