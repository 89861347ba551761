package q1;

import j1.l_2;

/**
 * Stand-in for the ad SDK's global settings: g is the request configuration, set under lock e.
 */
public final class e2_2 {
    private static final e2_2 INSTANCE = new e2_2();
    public final Object e = new Object();
    public l_2 g;

    public static e2_2 b() {
        return INSTANCE;
    }
}
