package q1;

import com.google.android.gms.internal.ads.oe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad SDK's flag store: d.c.a(flag) gives the value set in values, else the
 * flag's default.
 */
public final class p_2 {
    public static final p_2 d = new p_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public final Map<oe, Object> values = new ConcurrentHashMap<>();

        public final Object a(oe flag) {
            return values.getOrDefault(flag, flag.value);
        }
    }
}
