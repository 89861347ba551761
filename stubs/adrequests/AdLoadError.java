package adrequests;

/**
 * Stand-in for the ad SDK's load error.
 */
public final class AdLoadError {
}
