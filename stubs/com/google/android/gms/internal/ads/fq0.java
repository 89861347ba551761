package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's ad loader.
 */
public final class fq0 {
}
