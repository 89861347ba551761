package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's executors; a runs each task on the calling thread.
 */
public final class fr {
    public static final er a = Runnable::run;
}
