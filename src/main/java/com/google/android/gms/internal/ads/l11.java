/*
 * Wraps a task in a k11 held in the volatile field r, so the object can run as a RunnableFuture
 * and be described or ended through its t01 overrides.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class l11 extends t01 implements RunnableFuture {
    /**
     * Each method copies r to a local first, so its null check and its use see the same value.
     */
    public volatile k11 r;

    public l11(l01 source) {
        this.r = new k11(this, source);
    }

    public l11(Callable callable) {
        this.r = new k11(this, callable);
    }

    @Override  // com.google.android.gms.internal.ads.t01
    public final String d() {
        b11 task = this.r;
        if (task != null) {
            String s = task.toString();
            // A capacity of s.length() + 7 fits "task=[" (6 characters) plus the closing ']'
            // exactly.
            StringBuilder stringBuilder = new StringBuilder(s.length() + 7);
            stringBuilder.append("task=[");
            stringBuilder.append(s);
            stringBuilder.append(']');
            return stringBuilder.toString();
        }
        return super.d();
    }

    @Override  // com.google.android.gms.internal.ads.t01
    public final void e() {
        // task.g() is called only when m() is true, but r is cleared either way.
        if(m()){
            final b11 task = this.r;
            if (task != null) {
                task.g();
            }

        }
        this.r = null;
    }

    @Override
    public final void run() {
        b11 task = this.r;
        if (task != null) {
            task.run();
        }
        // After the run, r is null, so d() falls back to super.d() and e() calls nothing.
        this.r = null;
    }
}
