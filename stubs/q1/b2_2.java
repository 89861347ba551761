package q1;

/**
 * Stand-in for the ad SDK: the banner's core, holding its ad unit id.
 */
public final class b2_2 {
    public String i;
}
