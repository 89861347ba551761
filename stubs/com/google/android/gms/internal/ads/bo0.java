package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's preloader of a request configuration on an executor.
 */
public final class bo0 {
    public bo0(aq0 config, er executor) {
    }
}
