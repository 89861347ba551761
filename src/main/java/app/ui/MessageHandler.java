/*
 * Handles the AdPresenter's handler messages. Message 0 starts its thread once. Message 3 loads
 * the carried request into the listener activity's ad view, or turns ads off when Checks.skipAds
 * is set.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.example.android.HungedGame.SentencesErrorsActivity;

import adrequests.AdLoadRequest;
import common.Checks;

public final class MessageHandler implements Handler.Callback {
    public final AdPresenter owner;

    public MessageHandler(AdPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        final AdPresenter presenter = owner;
        if (message.what == 0) {
            if (!presenter.started) {
                presenter.thread.start();
                presenter.started = true;
            }
        } else if (message.what == 3 && presenter.listener != null) {
            AdLoadRequest request = (AdLoadRequest) message.obj;
            // Assumes the listener's target is a SentencesErrorsActivity. Message 3 is ignored
            // until a listener is set.
            SentencesErrorsActivity activity = (SentencesErrorsActivity) presenter.listener.target;
            if (Checks.skipAds) {
                AdPresenter.adEnabled = false;
            } else {
                activity.adView.loadAd(request);
                AdPresenter.adEnabled = true;
            }
        }

        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
