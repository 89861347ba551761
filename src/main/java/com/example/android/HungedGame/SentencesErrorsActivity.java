/*
 * Shows one level's sentence exercises. onCreate picks a raw text file from the "group" extra and
 * splits each line into prompt, answer and trailing part, with '+' and '*' pairs turned into red
 * and green font tags. It then loads this group's scores from the SQLite "states" table, inserting
 * a zero-filled row on the first visit. Prompts, answers, scores and index lists are public
 * fields, and the list adapter and both tab listeners are each given this activity. Ads are
 * configured, the text-to-speech voice data is checked, and the engine is created from
 * onActivityResult; onDestroy shuts the engine down and closes the database helper.
 */
package com.example.android.HungedGame;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ingledivino.mistakes.EnglishErrors.R;

import app.ui.AdPresenter;
import app.ui.ConsentHolder;
import app.ui.SentenceListAdapter;
import app.ui.TabClickListener;

import helpers.DbHelper;

import j1.e_2;
import j1.l_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import q1.b2_2;
import q1.e2_2;

import x2.f_2;

public class SentencesErrorsActivity extends Activity implements OnInitListener {
    /**
     * Request code passed to startActivityForResult for the voice-data check and matched again in
     * onActivityResult.
     */
    public final int ttsCheckRequestCode = 2;
    public SQLiteDatabase writableDb;
    public SQLiteDatabase readableDb;
    public DbHelper dbHelper;
    public AdView adView;
    public String group;
    public ListView dictionaryList;
    public AdPresenter adManager;
    /**
     * Raw lines of the chosen level file, in file order, before they are split.
     */
    public final ArrayList lines = new ArrayList();
    public final ArrayList prompts = new ArrayList();
    /**
     * Filled by the parser in onCreate alongside prompts and lastParts. Its size sets how many
     * item indexes are listed and how many zero scores a new group row gets.
     */
    public final ArrayList answers = new ArrayList();
    public final ArrayList lastParts = new ArrayList();
    public TextToSpeech tts;
    /**
     * Positions into answers that the list shows; onCreate fills it with every position from 0 to
     * answers.size()-1.
     */
    public final ArrayList itemIndexes = new ArrayList();
    public final ArrayList favoriteIndexes = new ArrayList();
    /**
     * One score per answer, parsed from or saved to the max_scores column as ArrayList.toString()
     * text; a value of 1 marks an entry for collectFavorites.
     */
    public ArrayList scores = new ArrayList();
    public boolean allShown = true;
    public boolean favoritesShown = false;
    public boolean favInfoShown = false;
    public int allTabTaps = 0;
    public int favTabTaps = 0;
    public int speakTaps = 0;


    /**
     * Rebuilds favoriteIndexes from scratch and returns its size. scores must hold at least
     * answers.size() entries, or get() throws. Example: scores [0, 1, 0, 1] gives favoriteIndexes
     * [1, 3] and returns 2.
     */
    public final int collectFavorites() {
        favoriteIndexes.clear();
        int numFavorites = 0;
        for (int x = 0; x < answers.size(); x++) {
            if ((Integer) scores.get(x) == 1) {
                favoriteIndexes.add(x);
                numFavorites++;
            }
        }
        return numFavorites;
    }

    /**
     * Appends every line of the raw resource to dest without clearing it, decoding with the
     * platform default charset; lines read before an IOException stay in dest.
     */
    public final void readRawLines(int resId, ArrayList dest) throws IOException {
        InputStream inputStream = getResources().openRawResource(resId);
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = in.readLine()) != null) {
            dest.add(line);
        }
        inputStream.close();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires requestWindowFeature before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.list_verbs);
        dbHelper = new DbHelper(getApplicationContext(), 0);
        writableDb = dbHelper.getWritableDatabase();
        readableDb = dbHelper.getReadableDatabase();

        Intent intent = getIntent();
        // group is "e", "i" or "a" when this activity is launched from MainActivity's buttons.
        group = intent.getStringExtra("group");

        //инициализируем показ рекламы
        adManager = new AdPresenter(this);

        f_2.a_2 = false;
        AdPresenter.adEnabled = true;
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.add("6C39311E7ECEB9FCAF817FBC7FA33F9E");
        testDeviceIds.add("CCDC2868362DECBE4BFE7960D0250ED2");
        testDeviceIds.add("C77A2795AF8E4D08884FF216F7B6A036");
        testDeviceIds.add("7A321C5B75830F0179B555E600566065");
        testDeviceIds.add("A5D3FFCF0C3824135A5FDEA6679166E2");
        testDeviceIds.add("59FEFF28EC52F4E6677B40B71CEEBEA1");
        testDeviceIds.add("49A5BCF3F69DBB6987D2757C987CEFE0");
        testDeviceIds.add("74406C6640ADC23D1C09B72966616AEB");
        testDeviceIds.add("B3621155C2B29DACB73999571129F8C4");
        // The ten device IDs are passed to l_2 together with 1, and the result is then stored as g
        // on the shared e2_2.b() object.
        l_2 requestConfiguration = new l_2(testDeviceIds, 1);
        // register the test devices with the ads settings
        e2_2 adsSettings = e2_2.b();
        synchronized (adsSettings.e) {
            adsSettings.g = requestConfiguration;
        }

        adView = new AdView(this);
        b2_2 adViewCore = adView.k;
        // A second ad unit ID on the same AdView throws instead of overwriting the first.
        if (adViewCore.i != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        adViewCore.i = "YOUR_BANNER_AD_UNIT_ID";
        adView.c(e_2.h);
        ((LinearLayout) findViewById(R.id.lay_add)).addView(adView);

        adManager.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        adManager.listener = new ConsentHolder(this);
        // Message 0 goes to the presenter's handler only after adUnitId and listener are set.
        adManager.handler.sendEmptyMessage(0);

        final TextView butAll_ = findViewById(R.id.but_all);
        final TextView butFav_ = findViewById(R.id.but_fav);

        int name_id = 0;
        // Only "e" and "i" are matched; any other group loads the advanced file. Read errors are
        // ignored, which leaves lines partly filled or empty, but the title still comes from
        // name_id.
        switch (group) {
            case "e":
                try {
                    readRawLines(R.raw.elementary, lines);
                } catch (Exception ignored) {
                }
                name_id = R.string.level_el;
                break;
            case "i":
                try {
                    readRawLines(R.raw.intermediate, lines);
                } catch (Exception ignored) {
                }
                name_id = R.string.level_in;
                break;
            default:
                try {
                    readRawLines(R.raw.advanced, lines);
                } catch (Exception ignored) {
                }
                name_id = R.string.level_ad;
                break;
        }
        butAll_.setText(getString(name_id));
        // split each line into prompt and answer at '|', turning '+' and '*' pairs into red and green font tags
        for (int i = 0; i < lines.size(); i++) {
            String line = (String) lines.get(i);
            String tempStr = "";
            boolean isPrompt = true;
            boolean isTag = false;
            boolean isGreen = false;
            // isPrompt alternates at each '|': the 1st, 3rd and later odd segments go to prompts,
            // and the 2nd, 4th and later even ones go to answers. Example: 'He +go+ home|He *goes*
            // home|.' gives prompt 'He <font color="red">go</font> home', answer 'He <font
            // color="green">goes</font> home' and last part '.'.
            for (int j = 0; j < line.length(); j++) {
                char letter = line.charAt(j);
                // The final character is appended as plain text even if it is '|', '+' or '*', and
                // it ends the line. An empty line adds nothing to any list.
                if (j == line.length() - 1) {
                    tempStr = tempStr + letter;
                    lastParts.add(tempStr);
                    break;
                } else {
                    if (letter == '|') {
                        if (isPrompt) {
                            prompts.add(tempStr);
                            isPrompt = false;
                        } else {
                            answers.add(tempStr);
                            isPrompt = true;
                        }
                        tempStr = "";
                        continue;
                    } else if (letter == '+') {
                        if (!isTag) {
                            tempStr = tempStr + "<font color=\"red\">";
                            isTag = true;
                        } else {
                            tempStr = tempStr + "</font>";
                            isTag = false;
                        }

                        continue;
                    } else if (letter == '*') {
                        if (!isGreen) {
                            tempStr = tempStr + "<font color=\"green\">";
                            isGreen = true;
                        } else {
                            tempStr = tempStr + "</font>";
                            isGreen = false;
                        }

                        continue;
                    }
                }
                tempStr = tempStr + letter;
            }
        }

        itemIndexes.clear();
        for (int i = 0; i < answers.size(); i++) {
            itemIndexes.add(i);
        }
        //load from SQLite database to scores
        String [] columns = {"max_scores"};
        String selection = "exer_group=?";
        // Only the first row found for this group is read.
        Cursor cursor = readableDb.query("states",columns,selection,new String[]{group},null,null,null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(
                        "max_scores");
                String cr_score = cursor.getString(columnIndex);
                int len=cr_score.length();
                boolean exists = false;
                String int_str="";
                // Parses the ArrayList.toString() form: brackets, commas and spaces are
                // separators, and every other character joins the current number, which is pushed
                // at ',' or ']'. Example: '[0, 1, 0]' gives scores [0, 1, 0]; '[]' adds nothing
                // because exists is still false.
                for(int i=0;i<len;i++) {
                    char trChar = cr_score.charAt(i);
                    if (trChar==','||trChar=='['||trChar==']'||trChar==' ') {
                        if((trChar==','||trChar==']')&&exists){
                            scores.add(Integer.parseInt(int_str));
                            int_str="";
                        }

                    }
                    else {
                        int_str+=trChar;
                        exists=true;
                        // Catches a final number that has no closing ']'.
                        if(i==len-1) {
                            scores.add(Integer.parseInt(int_str));
                        }
                    }
                }
            }
            else{
                // First visit for this group: one zero per answer is stored as '[0, 0, ...]', so
                // the next load parses the same count back.
                for (int i = 0; i < answers.size(); i++) {
                    scores.add(0);
                }
                ContentValues cv = new ContentValues();
                cv.put("max_scores", scores.toString());
                cv.put("exer_group", group);
                writableDb.insert("states", null, cv);
            }
            cursor.close();
        }
        // The last argument is 0 for but_all and 1 for but_fav, and each listener also gets the
        // other tab's view.
        butAll_.setOnClickListener(new TabClickListener(this, butAll_, butFav_, 0));
        butFav_.setOnClickListener(new TabClickListener(this, butFav_, butAll_, 1));
        dictionaryList = (ListView) findViewById(R.id.listDict);
        dictionaryList.setFastScrollEnabled(false);
        dictionaryList.setAdapter(new SentenceListAdapter(this, itemIndexes));

        Intent checkIntent = new Intent();
        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        // The result arrives in onActivityResult under ttsCheckRequestCode.
        startActivityForResult(checkIntent, ttsCheckRequestCode);

        // The volume keys control STREAM_MUSIC while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == ttsCheckRequestCode) {
            switch (resultCode) {
                case TextToSpeech.Engine.CHECK_VOICE_DATA_PASS:
                    // success, create the TTS instance
                    tts = new TextToSpeech(this, this);
                    break;
                case TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL:
                // Any result other than pass, including fail, opens the voice-data installer and
                // leaves tts null.
                default:
                    // missing data, install it
                    Intent installIntent = new Intent();
                    installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                    startActivity(installIntent);
            }

        }

    }

    @Override
    public final void onInit(int status) {
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onDestroy() {
        // tts is null when the voice check did not pass or has not returned yet.
        if (tts != null) {
            tts.shutdown();
        }
        // Both database handles came from dbHelper, and closing the helper closes its open
        // database.
        dbHelper.close();
        super.onDestroy();
    }
}
