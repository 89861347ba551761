package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's app settings; j is the debug overlay flag.
 */
public final class nq {
    public boolean j;
}
