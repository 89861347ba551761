package fullscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequests.AdLoadRequest;
import com.google.android.gms.internal.ads.i21;

/**
 * Stand-in for the ad SDK's interstitial: a load always gives an ad, and show() puts up a plain
 * "Ad" dialog. Nothing is fetched.
 */
public final class FullScreenAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, i21 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new FullScreenAd()));
    }

    public final void show(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad").setPositiveButton("Close", null).show();
    }
}
