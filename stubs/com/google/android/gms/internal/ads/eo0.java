package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's wrapper around a plain ad source.
 */
public final class eo0 {
    public eo0(do0 source) {
    }
}
