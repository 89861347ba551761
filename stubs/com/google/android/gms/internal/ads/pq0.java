package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's request factory: a request for a format, with its loader.
 */
public class pq0 {
    public oq0 a(jq0 format, Context context, fq0 loader, px listener) {
        return new oq0(new aq0(new zzfgk(format.name())), loader);
    }
}
