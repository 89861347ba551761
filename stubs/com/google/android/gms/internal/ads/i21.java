package com.google.android.gms.internal.ads;

import adrequests.AdLoadError;

/**
 * Stand-in for the ad SDK's full-screen load callback: a() on failure, b() with the loaded ad.
 */
public abstract class i21 {
    public abstract void a(AdLoadError error);

    public abstract void b(Object ad);
}
