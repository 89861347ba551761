package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's ad info.
 */
public final class lp0 {
}
