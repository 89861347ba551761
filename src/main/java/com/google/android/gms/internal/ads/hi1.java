package com.google.android.gms.internal.ads;

import android.speech.tts.TextToSpeech;

public final class hi1 {
    /**
     * Speaks text at once, cutting off what is playing, under the given utterance id.
     */
    public static void t(TextToSpeech tts, String text, String utteranceId) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }
}
