package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's ad request info.
 */
public final class n00 {
    public final lp0 a;
    public final String b;
    public final vf0 c;
    public final np0 d;
    public final String e;

    public n00(lp0 a, String b, vf0 c, np0 d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
