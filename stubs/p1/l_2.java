package p1;

import s1.n0_2;

/**
 * Stand-in for the ad SDK's global services: A.g.c() gives the settings holder.
 */
public final class l_2 {
    public static final l_2 A = new l_2();
    public final Settings g = new Settings();

    public static final class Settings {
        private final n0_2 holder = new n0_2();

        public final n0_2 c() {
            return holder;
        }
    }
}
