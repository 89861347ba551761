/*
 * Walks the level screens the way a user reaches them from MainActivity. Each menu button opens
 * SentencesErrorsActivity for a group, and rows show the raw file's sentences with coloured marks.
 * Stars save favourite flags to the states table, and tabs switch between all rows and favourites.
 * The speak button goes through the text-to-speech check first. AdsTest also uses the open and row
 * helpers.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.StartApp;
import com.example.android.HungedGame.MainActivity;
import com.example.android.HungedGame.SentencesErrorsActivity;
import com.ingledivino.mistakes.EnglishErrors.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The levels as a user meets them from the menu: list, favourites, tabs, speech and back.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.settle(main);
    }

    /** Taps a menu button and starts the activity it asked for. */
    static SentencesErrorsActivity open(MainActivity main, int button) {
        // Robolectric records the started intent instead of launching it, so the test takes the
        // intent from the shadow and builds the level itself.
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SentencesErrorsActivity.class, intent).setup().get();
    }

    static View row(SentencesErrorsActivity level, int position) {
        ListView list = level.findViewById(R.id.listDict);
        // A null convertView makes the adapter inflate a fresh row, so each call reflects the
        // activity's current lists.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int drawable(ImageView view) {
        // Returns the resource id the drawable was created from, which is how the star state is
        // compared.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachLevelButtonOpensItsGroupAndRawSentences() throws Exception {
        int[] buttons = {R.id.opt1, R.id.opt1a, R.id.opt1b};
        // Parallel arrays: the i-th button must open group groups[i], read raws[i] and label the
        // all tab with names[i].
        String[] groups = {"e", "i", "a"};
        int[] raws = {R.raw.elementary, R.raw.intermediate, R.raw.advanced};
        int[] names = {R.string.level_el, R.string.level_in, R.string.level_ad};
        for (int i = 0; i < 3; i++) {
            SentencesErrorsActivity level = open(main, buttons[i]);
            assertEquals(groups[i], level.group);
            assertEquals(main.getString(names[i]), text(level.getWindow().getDecorView(), R.id.but_all));
            // Reads the first line of the level's raw file; its first |-separated field, with +
            // signs removed, must be the first prompt shown.
            String first = new BufferedReader(new InputStreamReader(main.getResources().openRawResource(raws[i]))).readLine();
            assertEquals(first.split("\\|")[0].replace("+", ""), text(row(level, 0), R.id.prompt));
            // Every level file yields three rows here.
            assertEquals(3, level.dictionaryList.getAdapter().getCount());
        }
    }

    @Test
    public void rowShowsPromptAnswerAndNoteWithTheMarksAsColours() {
        View row = row(open(main, R.id.opt1), 0);
        assertEquals("She don't like apples.", text(row, R.id.prompt));
        assertEquals("She doesn't like apples.", text(row, R.id.answer));
        assertEquals("Use doesn't with he, she and it.", text(row, R.id.last_part));
        // The marked word must be red in the prompt and green in the answer.
        assertColour(row, R.id.prompt, "don't", Color.RED);
        assertColour(row, R.id.answer, "doesn't", Color.GREEN);
        assertEquals(R.drawable.star_off, drawable(row.findViewById(R.id.star)));
    }

    private static void assertColour(View row, int id, String marked, int colour) {
        Spanned text = (Spanned) ((TextView) row.findViewById(id)).getText();
        // Only the first colour span is checked; the test fails with
        // ArrayIndexOutOfBoundsException if the text has none.
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(marked, text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        // Both colours are forced fully opaque before comparing, so a span colour of 0xFF0000
        // still matches Color.RED, which is 0xFFFF0000.
        assertEquals(colour | 0xFF000000, span.getForegroundColor() | 0xFF000000);
    }

    @Test
    public void starSavesTheFavouriteAndReopeningReadsItBack() {
        SentencesErrorsActivity level = open(main, R.id.opt1a);
        // Starring the second of three rows in group i stores [0, 1, 0].
        row(level, 1).findViewById(R.id.star).performClick();
        assertEquals(main.getString(R.string.added_fav), ShadowToast.getTextOfLatestToast());
        assertEquals("[0, 1, 0]", stored(level, "i"));
        assertEquals(R.drawable.star_on, drawable(row(level, 1).findViewById(R.id.star)));
        // Two taps on row 0 turn its star on and off again, so the last toast is the removal one
        // and the flags reopen as [0, 1, 0].
        row(level, 0).findViewById(R.id.star).performClick();
        row(level, 0).findViewById(R.id.star).performClick();
        assertEquals(main.getString(R.string.deleted_fav), ShadowToast.getTextOfLatestToast());
        // Finishing and reopening makes the new activity read the flags back from the database.
        level.finish();

        SentencesErrorsActivity again = open(main, R.id.opt1a);
        assertEquals(Arrays.asList(0, 1, 0), again.scores);
        assertEquals(R.drawable.star_on, drawable(row(again, 1).findViewById(R.id.star)));
    }

    private static String stored(SentencesErrorsActivity level, String group) {
        // The group is bound as a parameter and try-with-resources closes the cursor; moveToFirst
        // assumes the group already has a row.
        try (Cursor c = level.readableDb.rawQuery("SELECT max_scores FROM states WHERE exer_group=?", new String[]{group})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void favouritesTabShowsOnlyStarredRowsOrTheNotice() {
        SentencesErrorsActivity level = open(main, R.id.opt1b);
        View all = level.findViewById(R.id.but_all);
        View fav = level.findViewById(R.id.but_fav);
        View info = level.findViewById(R.id.fav_info);
        // With no stars yet, the favourites tab hides the list, shows the notice and swaps the tab
        // backgrounds.
        fav.performClick();
        assertEquals(View.INVISIBLE, level.dictionaryList.getVisibility());
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals(R.drawable.top_menu_on, shadowOf(fav.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.top_menu_off, shadowOf(all.getBackground()).getCreatedFromResId());

        all.performClick();
        assertEquals(View.VISIBLE, level.dictionaryList.getVisibility());
        assertEquals(View.INVISIBLE, info.getVisibility());
        assertEquals(R.drawable.top_menu_on, shadowOf(all.getBackground()).getCreatedFromResId());
        // Stars the third row from the all tab, so the favourites tab has one entry.
        row(level, 2).findViewById(R.id.star).performClick();

        fav.performClick();
        assertEquals(1, level.dictionaryList.getAdapter().getCount());
        // Row 0 of the filtered list is the starred third sentence.
        View starred = row(level, 0);
        assertEquals("Fewer people came this year.", text(starred, R.id.answer));
        // Unstarring from the favourites tab empties it and brings the notice back.
        starred.findViewById(R.id.star).performClick();
        assertEquals(View.INVISIBLE, level.dictionaryList.getVisibility());
        assertEquals(View.VISIBLE, info.getVisibility());
    }

    @Test
    public void speakSaysTheCorrectedSentenceOnceTheVoiceCheckPassesAndStopsWithTheScreen() {
        SentencesErrorsActivity level = open(main, R.id.opt1);
        // Opening a level first starts the voice-data check; the test answers it with a pass.
        Intent check = shadowOf(level).getNextStartedActivity();
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        shadowOf(level).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
        assertNotNull(level.tts);
        // Speak reads the corrected answer, not the prompt.
        row(level, 0).findViewById(R.id.speak).performClick();
        assertEquals("She doesn't like apples.", shadowOf(level.tts).getLastSpokenText());
        // Destroying the screen shuts the speech engine down.
        level.onDestroy();
        assertTrue(shadowOf(level.tts).isShutdown());
    }

    @Test
    public void failedVoiceCheckAsksToInstallTheData() {
        SentencesErrorsActivity level = open(main, R.id.opt1);
        Intent check = shadowOf(level).getNextStartedActivity();
        // A failed check makes the level start the install action instead.
        shadowOf(level).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, new Intent());
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(level).getNextStartedActivity().getAction());
    }

    @Test
    public void backFinishesBothScreens() {
        SentencesErrorsActivity level = open(main, R.id.opt1);
        // Pressing back on the level and then on the menu finishes both activities.
        level.onBackPressed();
        main.onBackPressed();
        assertTrue(level.isFinishing());
        assertTrue(main.isFinishing());
    }
}
