package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's app-open ad source type.
 */
public interface no0 {
}
