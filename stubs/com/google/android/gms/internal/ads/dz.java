package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's ad configuration: n is the ad unit id, u() the app info.
 */
public final class dz {
    public final Object n;
    private final np0 appInfo;

    public dz(Object n, np0 appInfo) {
        this.n = n;
        this.appInfo = appInfo;
    }

    public final np0 u() {
        return appInfo;
    }
}
