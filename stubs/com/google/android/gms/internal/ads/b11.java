package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's interruptible task: run() computes a() on the calling thread and hands
 * the value or the error to b(); g() interrupts that thread while it runs.
 */
public abstract class b11 implements Runnable {
    private volatile Thread runner;

    @Override
    public final void run() {
        Object value = null;
        Throwable error = null;
        runner = Thread.currentThread();
        try {
            value = a();
        } catch (Throwable t) {
            error = t;
        } finally {
            runner = null;
        }
        b(value, error);
    }

    public final void g() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }

    abstract Object a() throws Exception;

    abstract void b(Object value, Throwable error);
}
