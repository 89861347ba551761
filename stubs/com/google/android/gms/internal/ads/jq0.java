package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's ad formats.
 */
public enum jq0 {
    AppOpen
}
