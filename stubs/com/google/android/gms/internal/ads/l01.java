package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the ad SDK's async callable: it gives a future instead of a value.
 */
public interface l01 {
    ListenableFuture<?> a() throws Exception;
}
