package host;

import android.app.Activity;

/**
 * Stand-in for the consent SDK's form host: the activity the form is shown over.
 */
public final class ConsentHost {
    public Activity activity;
}
