/*
 * Builds an no0 from three providers and flag lookups on q1.p_2.d. When oe.P5's value is above
 * zero, and either oe.y5 is off or the loaded info has j set, it returns an oj0 built from an
 * AppOpen request. Otherwise it returns a plain do0.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oo0 implements bg1 {
    public final jg1 a;
    public final jg1 b;
    public final jg1 c;

    public oo0(jg1 a, jg1 b, jg1 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override  // com.google.android.gms.internal.ads.jg1
    public final no0 c() {

        Context context = (Context) this.a.c();
        fq0 loader = (fq0) this.b.c();
        pq0 requestFactory = (pq0) this.c.c();
        q1.p_2 flags = q1.p_2.d;
        nq info;
        // oe.z5 decides whether info comes from calling x() or from reading field p while holding
        // holder.a's lock.
        if ((Boolean) flags.c.a(oe.z5)) {
            info = p1.l_2.A.g.c().x();
        } else {
            s1.n0_2 holder = p1.l_2.A.g.c();
            synchronized (holder.a) {
                info = holder.p;
            }
        }
        // A null info counts as false.
        boolean bmobile_ads_debug_overlay = info != null && info.j;
        if (((Integer) flags.c.a(oe.P5)).intValue() > 0) {
            if (!(Boolean) flags.c.a(oe.y5) || bmobile_ads_debug_overlay) {
                oq0 loaded = requestFactory.a(jq0.AppOpen, context, loader, new px(21, new vn0()));
                eo0 wrapper = new eo0(new do0());
                er executor = fr.a;
                aq0 adConfig = loaded.a;
                return new oj0(wrapper, new bo0(adConfig, executor), loaded.b, ((zzfgk) adConfig.m).q, executor);
            }
        }
        return new do0();

    }
}
