package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Stand-in for the ad SDK's task behind l11: it runs a Callable and sets its value, or runs an l01
 * and follows the future it gives.
 */
public final class k11 extends b11 {
    private final l11 owner;
    private final Callable callable;
    private final l01 source;

    public k11(l11 owner, Callable callable) {
        this.owner = owner;
        this.callable = callable;
        this.source = null;
    }

    public k11(l11 owner, l01 source) {
        this.owner = owner;
        this.callable = null;
        this.source = source;
    }

    @Override
    Object a() throws Exception {
        return callable != null ? callable.call() : source.a();
    }

    @Override
    void b(Object value, Throwable error) {
        if (error != null) {
            owner.setException(error);
        } else if (source != null) {
            owner.setFuture((ListenableFuture) value);
        } else {
            owner.set(value);
        }
    }

    @Override
    public String toString() {
        return String.valueOf(callable != null ? callable : source);
    }
}
