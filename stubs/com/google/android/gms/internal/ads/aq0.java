package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's request configuration; m holds the format's zzfgk.
 */
public final class aq0 {
    public final Object m;

    public aq0(Object m) {
        this.m = m;
    }
}
