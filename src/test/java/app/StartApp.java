/*
 * Launches the app's launcher activity under Robolectric and waits for background consent work and
 * queued main-thread work. It then prints every visible, non-empty text on the screen and on any
 * dialog still showing. The other tests use settle to reach the same quiet state after starting an
 * activity.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import consent.ConsentComponent;
import consent.ConsentState;

import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher would and prints what the screen shows:
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Reads the launcher entry from the app manifest instead of naming an activity, so the
        // test follows whichever activity the manifest marks.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume, so its layout exists before
        // anything is printed.
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        settle(activity);
        System.out.println("Screen of " + start.getSimpleName() + ":");
        print(activity.getWindow().getDecorView());
        // Only the latest dialog is checked, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Consent dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    /** Lets the consent worker finish and the main looper run what it posted. */
    public static void settle(Activity activity) throws Exception {
        ConsentState state = (ConsentState) ConsentComponent.get(activity).stateProvider.get();
        ((ExecutorService) state.worker.executor).submit(() -> { }).get();
        // Idling runs the callbacks that the worker's tasks posted to the main looper; idling
        // before the worker finished could miss them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(View view) {
        // Skips the whole subtree of any view that is invisible or gone.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Prints any text view with non-empty text, whatever its subclass, under its simple class
        // name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
