package j1;

import java.util.List;

/**
 * Stand-in for the ad SDK's request configuration (test device ids and a tag); nothing reads it
 * here.
 */
public final class l_2 {
    public l_2(List<String> testDeviceIds, int tag) {
    }
}
