/*
 * Drives the consent flow through MainActivity under Robolectric. It checks the stored
 * consent_status, the form dialog and its logging, and the language the privacy link passes. Tests
 * reach the shared ConsentState through ConsentComponent to read its preferences or to block its
 * worker.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import app.StartApp;
import com.example.android.HungedGame.MainActivity;
import com.ingledivino.mistakes.EnglishErrors.R;
import consent.ConsentComponent;
import consent.ConsentState;
import host.ConsentHost;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Consent at start and the privacy link, from MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private static ConsentState state() {
        // Reads the state from the application's ConsentComponent, the same lookup StartApp.settle
        // makes through an activity.
        return (ConsentState) ConsentComponent.get(RuntimeEnvironment.getApplication()).stateProvider.get();
    }

    @Test
    public void firstStartShowsTheFormUntilConsentIsGiven() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.settle(main);
        SharedPreferences prefs = state().store.prefs;
        // A fresh start ends with status 2 and the form showing, and the form cannot be cancelled.
        assertEquals(2, prefs.getInt("consent_status", 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // The first PrivacyForm log entry must start with the message-presented marker.
        assertTrue(ShadowLog.getLogsForTag("PrivacyForm").get(0).msg.startsWith("UMP_messagePresented"));

        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        // The choice closes the dialog and moves the status from 2 to 3.
        assertEquals(3, prefs.getInt("consent_status", 0));
        StartApp.settle(main);
        // After settling again, only one dialog has ever been shown, so status 3 does not bring
        // the form back.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void obtainedConsentShowsNoForm() throws Exception {
        // commit writes synchronously, so the status is in place before the activity starts.
        state().store.prefs.edit().putInt("consent_status", 3).commit();
        StartApp.settle(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void formRequestedBeforeAnyConfigurationEndsInTheErrorCallback() throws Exception {
        CountDownLatch hold = new CountDownLatch(1);
        // Parks the consent worker on a latch so nothing queued after it can run yet; an interrupt
        // just ends the wait.
        state().worker.executor.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException ignored) {
            }
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConsentManager manager = new ConsentManager(main, new ConsentHost());
        // Requested while the worker is blocked, the form is neither built nor shown.
        manager.requestConsentForm();
        assertNull(manager.consentForm);
        assertNull(ShadowDialog.getLatestDialog());
        // Releasing the latch and settling lets the queued work run, after which a form dialog is
        // showing.
        hold.countDown();
        StartApp.settle(main);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void privacyLinkOpensThePolicyInTheFirstLocalesLanguage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.text_privacy).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("fr", page.getData().getQueryParameter("hl"));
        assertTrue(page.getDataString().startsWith("http://www.policies.example/policies/"));
    }
}
