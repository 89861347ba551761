package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's pinger.
 */
public final class vf0 {
}
