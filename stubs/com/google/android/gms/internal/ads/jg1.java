package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's provider: c() gives its value.
 */
public interface jg1 {
    Object c();
}
