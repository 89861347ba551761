package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's ad-info provider.
 */
public final class ez implements jg1 {
    private final lp0 info;

    public ez(lp0 info) {
        this.info = info;
    }

    public final lp0 a() {
        return info;
    }

    @Override
    public final Object c() {
        return a();
    }
}
