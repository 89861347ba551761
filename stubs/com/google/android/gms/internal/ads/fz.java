package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's ad-unit-id provider, read from its configuration a.
 */
public final class fz implements jg1 {
    public final dz a;

    public fz(dz a) {
        this.a = a;
    }

    @Override
    public final Object c() {
        return a.n;
    }
}
