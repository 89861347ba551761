package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's factory, a provider that builds its value from other providers.
 */
public interface bg1 extends jg1 {
}
