/*
 * Checks the ad flow of a level screen: where the banner goes, the interstitial cached when the
 * level opens, and the time gate between interstitials. It also covers the tap counters that ask
 * for an ad, the retry after a failed load and the skipAds switch. Each test opens the elementary
 * level from a settled MainActivity and counts shown dialogs as shown interstitials.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import adrequests.AdLoadError;
import app.StartApp;
import com.example.android.HungedGame.MainActivity;
import com.example.android.HungedGame.SentencesErrorsActivity;
import com.ingledivino.mistakes.EnglishErrors.R;
import common.Checks;
import tasks.RequestTaskRunnable;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;

/**
 * The banner and the interstitials of a level, through the ad stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.settle(main);
        // Clears the consent dialog left by startup so shown-dialog counts start at zero.
        ShadowDialog.reset();
    }

    @After
    public void restore() {
        // Both flags are static and outlive the test, so they are set back for the next one.
        Checks.skipAds = false;
        AdPresenter.adEnabled = true;
    }

    /** Opens a level and lets the presenter's thread and the main looper run. */
    private SentencesErrorsActivity openLevel() throws Exception {
        SentencesErrorsActivity level = LevelsTest.open(main, R.id.opt1);
        // Joining the presenter's thread finishes its first scheduling step; idling the looper
        // then runs the load that step posted.
        level.adManager.thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        return level;
    }

    private static long lastAdShow(SentencesErrorsActivity level) {
        // Read from the recPrefs preferences of the level; 0 when nothing was written.
        return level.getSharedPreferences("recPrefs", 0).getLong("lastAdShow", 0L);
    }

    private static int adsShown() {
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void levelLoadsTheBannerAndCachesAnInterstitial() throws Exception {
        SentencesErrorsActivity level = openLevel();
        assertSame(level.findViewById(R.id.lay_add), level.adView.getParent());
        assertEquals("YOUR_BANNER_AD_UNIT_ID", level.adView.k.i);
        assertEquals("Ad", level.adView.getText().toString());
        assertTrue(level.adManager.started);
        assertNotNull(level.adManager.adData);
    }

    @Test
    public void interstitialKeepsThreeMinutesAfterTheThirtySecondHold() throws Exception {
        long before = ShadowSystem.currentTimeMillis();
        SentencesErrorsActivity level = openLevel();
        long hold = lastAdShow(level);
        // Opening at time T records T + 30000, so the first ad waits an extra 30 seconds on top of
        // the normal gap.
        assertTrue(hold - 30000L >= before && hold - 30000L <= ShadowSystem.currentTimeMillis());
        // One second short of 180 seconds after the stored time, no ad shows.
        SystemClock.setCurrentTimeMillis(hold + 179000L);
        level.adManager.checkAndShow();
        assertEquals(0, adsShown());

        // One second past 180 seconds, the ad shows and the stored time moves to the moment it was
        // shown.
        SystemClock.setCurrentTimeMillis(hold + 181000L);
        level.adManager.checkAndShow();
        assertEquals(1, adsShown());
        long shown = lastAdShow(level);
        assertTrue(shown >= hold + 181000L && shown < hold + 182000L);
    }

    @Test
    public void thirdTabTapAndTenthSpeakTapAskForAnAd() throws Exception {
        SentencesErrorsActivity level = openLevel();
        long hold = lastAdShow(level);
        View all = level.findViewById(R.id.but_all);
        SystemClock.setCurrentTimeMillis(hold + 181000L);
        // The first two taps on the tab only count; the third asks for an ad while the time gate
        // is open.
        all.performClick();
        all.performClick();
        assertEquals(0, adsShown());
        all.performClick();
        assertEquals(1, adsShown());
        // Runs what showing the ad posted before the next round starts.
        shadowOf(Looper.getMainLooper()).idle();

        // Opens the time gate again so that only the tap count decides.
        SystemClock.setCurrentTimeMillis(lastAdShow(level) + 181000L);
        View speak = LevelsTest.row(level, 0).findViewById(R.id.speak);
        // Nine taps on speak show nothing; the tenth asks for the second ad.
        for (int tap = 1; tap < 10; tap++) {
            speak.performClick();
        }
        assertEquals(1, adsShown());
        speak.performClick();
        assertEquals(2, adsShown());
    }

    @Test
    public void failedLoadDropsTheAdAndRetriesOnceAfterAShownAd() throws Exception {
        SentencesErrorsActivity level = openLevel();
        AdPresenter presenter = level.adManager;
        AdLoadCallback callback = new AdLoadCallback(new RequestTaskRunnable(9, presenter, null));
        // After the callback receives a failure while shown is true, the test expects adData
        // cleared and shown false. It then expects a new ad loaded once the looper idles.
        presenter.shown = true;
        callback.a(new AdLoadError());
        assertNull(presenter.adData);
        assertFalse(presenter.shown);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(presenter.adData);

        // A second failure, now with shown false, leaves adData null after idling, so the retry
        // happens only once.
        callback.a(new AdLoadError());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(presenter.adData);
    }

    @Test
    public void skipAdsTurnsAdsOff() throws Exception {
        // Set before the level opens, so the level sees it when it sets up its ads.
        Checks.skipAds = true;
        SentencesErrorsActivity level = openLevel();
        assertFalse(AdPresenter.adEnabled);
        assertEquals("", level.adView.getText().toString());
        // Even 400 seconds later, well past the gate, no ad shows.
        SystemClock.setCurrentTimeMillis(ShadowSystem.currentTimeMillis() + 400000L);
        level.adManager.checkAndShow();
        assertEquals(0, adsShown());
    }
}
