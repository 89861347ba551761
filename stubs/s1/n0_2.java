package s1;

import com.google.android.gms.internal.ads.nq;

/**
 * Stand-in for the ad SDK's settings holder: p under lock a, or through x().
 */
public final class n0_2 {
    public final Object a = new Object();
    public nq p;

    public final nq x() {
        synchronized (a) {
            return p;
        }
    }
}
