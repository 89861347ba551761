package android.support.v4.media.session;

/**
 * Stand-in for the ad SDK's ad request builder.
 */
public final class j_2 {
}
