package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's app-open ad source that loads through the request factory's loader c
 * for format d.
 */
public final class oj0 implements no0 {
    public final fq0 c;
    public final String d;

    public oj0(eo0 wrapper, bo0 preloader, fq0 c, String d, er executor) {
        this.c = c;
        this.d = d;
    }
}
