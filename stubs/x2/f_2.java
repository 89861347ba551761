package x2;

/**
 * Stand-in for an ad SDK setting that the app clears before it builds its ads.
 */
public final class f_2 {
    public static boolean a_2;
}
