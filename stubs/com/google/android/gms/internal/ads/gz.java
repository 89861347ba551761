package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's app-info provider, read from its configuration a.
 */
public final class gz implements jg1 {
    public final dz a;

    public gz(dz a) {
        this.a = a;
    }

    @Override
    public final Object c() {
        return a.u();
    }
}
