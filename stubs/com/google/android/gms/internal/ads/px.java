package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's listener wrapper.
 */
public final class px {
    public px(int kind, vn0 listener) {
    }
}
