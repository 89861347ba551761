package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the ad SDK's future base, on Guava's AbstractFuture: d() describes pending work,
 * e() runs once done, m() tells whether a cancel interrupted.
 */
public abstract class t01 extends AbstractFuture {
    public String d() {
        return null;
    }

    public void e() {
    }

    public final boolean m() {
        return wasInterrupted();
    }

    @Override
    protected final String pendingToString() {
        return d();
    }

    @Override
    protected final void afterDone() {
        e();
    }

    @Override
    protected final boolean set(Object value) {
        return super.set(value);
    }

    @Override
    protected final boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    protected final boolean setFuture(ListenableFuture future) {
        return super.setFuture(future);
    }
}
