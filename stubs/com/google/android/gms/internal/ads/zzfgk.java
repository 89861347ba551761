package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's format descriptor; q is the format's name.
 */
public final class zzfgk {
    public final String q;

    public zzfgk(String q) {
        this.q = q;
    }
}
