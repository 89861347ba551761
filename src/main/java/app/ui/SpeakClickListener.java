/*
 * Reads one sentence aloud in US English with the activity's text-to-speech engine, after
 * stripping the green font tags from the text. Each click also counts as a tap toward an ad check.
 */
package app.ui;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.example.android.HungedGame.SentencesErrorsActivity;
import java.util.HashMap;
import java.util.Locale;

public final class SpeakClickListener implements View.OnClickListener {
    public final SentenceListAdapter adapter;
    public final String text;

    public SpeakClickListener(SentenceListAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        SentencesErrorsActivity activity = this.adapter.activity;
        activity.speakTaps = activity.speakTaps + 1;
        // The tenth tap always calls checkAndShow. Later taps call it while the clock reads past
        // 180000 ms, and checkAndShow itself shows an ad only three minutes after the last one.
        if (activity.speakTaps > 9) {
            if (activity.speakTaps == 10) {
                activity.adManager.checkAndShow();
            } else {
                if (System.currentTimeMillis() > 180 * 1000L) {
                    activity.adManager.checkAndShow();
                }
            }
        }

        String text = this.text.replace("<font color=\"green\">", "").replace("</font>", "").replace("live", "leave");

        TextToSpeech tts = activity.tts;
        if (tts != null) {
            tts.setLanguage(Locale.US);
        }

        // Lollipop and later use the four-argument speak with an utterance id string, while older
        // versions pass the id in a parameters map. Both skip speaking when no engine is held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String utteranceId = "" + activity.hashCode();
            if (activity.tts != null) {
                activity.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
            }
        } else {
            // QUEUE_FLUSH cuts off any utterance still playing.
            HashMap<String, String> params = new HashMap<>();
            params.put("utteranceId", "MessageId");
            if (activity.tts != null) {
                activity.tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);
            }
        }


    }
}
