/*
 * Builds an n00 on each c() call from five providers. It casts a, b and d to ez, fz and gz to read
 * their values directly, and calls c() on the other two.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements bg1 {
    public final jg1 a;
    public final jg1 b;
    public final jg1 c;
    public final jg1 d;
    public final jg1 e;

    public o00(jg1 a, fz b, jg1 c, jg1 d, jg1 e) {
        this.a = a;
        // b keeps its fz type underneath, which lets c() cast it back to read a.n.
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override  // com.google.android.gms.internal.ads.jg1
    public final n00 c() {
        lp0 adInfo = ((ez) this.a).a();
        String adUnitId = (String) ((fz) this.b).a.n;
        vf0 pinger = (vf0) this.c.c();
        np0 appInfo = ((gz) this.d).a.u();
        String token = (String) this.e.c();
        return new n00(adInfo, adUnitId, pinger, appInfo, token);
    }
}
