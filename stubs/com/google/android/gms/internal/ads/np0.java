package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's app info.
 */
public final class np0 {
}
