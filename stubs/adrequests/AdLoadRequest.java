package adrequests;

import android.support.v4.media.session.j_2;

/**
 * Stand-in for the ad SDK's ad request, built from its builder.
 */
public final class AdLoadRequest {
    public AdLoadRequest(j_2 builder) {
    }
}
