package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's render listener.
 */
public final class vn0 {
}
