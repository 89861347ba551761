/*
 * Loads and shows full-screen ads for one activity, limited by a lastAdShow time stamp kept in the
 * recPrefs preferences. checkAndShow shows the held ad once three minutes have passed, and
 * otherwise starts a load. scheduleAd posts a load task to the UI thread and sends message 3 to
 * MessageHandler, and AdLoadCallback later sets or clears adData.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import adrequests.AdLoadRequest;
import fullscreen.FullScreenAd;
import tasks.RequestTaskRunnable;
import tasks.TaskRunnable;

public final class AdPresenter {
    /**
     * Static, so all presenters share it. MessageHandler clears it when ads are skipped, and that
     * stops both scheduleAd and checkAndShow.
     */
    public static boolean adEnabled = true;

    public FullScreenAd adData;
    public ConsentHolder listener;
    public boolean started = false;
    public boolean shown = false;
    public final Activity activity;
    public String adUnitId;
    public final Handler handler;
    public final Thread thread;

    public AdPresenter(Activity activity) {
        this.activity = activity;
        this.handler = new Handler(new MessageHandler(this));
        this.thread = new Thread(new TaskRunnable(4, this));
    }

    public final void showAd() {
        FullScreenAd ad = this.adData;
        if (ad != null) {
            ad.show(this.activity);
            this.shown = true;
            SharedPreferences.Editor e = this.activity.getSharedPreferences("recPrefs", Context.MODE_PRIVATE).edit();
            e.putLong("lastAdShow", System.currentTimeMillis());
            e.apply();
        }

        // Runs even when no ad is held, so each show attempt starts the next load.
        this.scheduleAd();
    }

    public final void scheduleAd() {
        if (adUnitId != null && adEnabled) {
            android.support.v4.media.session.j_2 builder = new android.support.v4.media.session.j_2();
            AdLoadRequest request = new AdLoadRequest(builder);
            this.activity.runOnUiThread(new RequestTaskRunnable(9, this, request));
            SharedPreferences prefs = this.activity.getSharedPreferences("recPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor e = prefs.edit();
            long last = prefs.getLong("lastAdShow", 0L);
            // no ad shown within the last hour: hold the next one back for 30 seconds
            if (last == 0L || System.currentTimeMillis() - last > 3600000L) {
                // Example: written at time T, the stamp becomes T+30000, so checkAndShow's test
                // passes only after T+210000, three and a half minutes later.
                e.putLong("lastAdShow", System.currentTimeMillis() + 30000L);
                e.apply();
            }

            Message msg = new Message();
            msg.what = 3;
            msg.obj = request;
            this.handler.sendMessage(msg);
        }
    }

    public final void checkAndShow() {
        if (adEnabled) {
            long last = this.activity.getSharedPreferences("recPrefs", Context.MODE_PRIVATE).getLong("lastAdShow", 0L);
            // Example: a stamp 200000 ms old passes, since 200000 > 180000. At 100000 ms a load
            // starts only if adData is null.
            if (System.currentTimeMillis() - last > 180000L) {
                this.showAd();
            } else if (this.adData == null) {
                this.scheduleAd();
            }

        }
    }

}
