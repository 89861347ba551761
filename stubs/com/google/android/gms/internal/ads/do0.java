package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's plain app-open ad source.
 */
public final class do0 implements no0 {
}
