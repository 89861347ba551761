package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's app-open ad source that loads through the request factory's loader.
 */
public final class oj0 implements no0 {
    public final eo0 a;
    public final bo0 b;
    public final fq0 c;
    public final String d;
    public final er e;

    public oj0(eo0 a, bo0 b, fq0 c, String d, er e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
