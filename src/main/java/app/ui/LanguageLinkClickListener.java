/*
 * Opens the policy web page in a viewing app, passing the device's main language as the hl query
 * parameter.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;

import com.example.android.HungedGame.MainActivity;

public final class LanguageLinkClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LanguageLinkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String lang;
        // From Android N the first entry of the locale list is used. Older versions fall back to
        // the single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList myLocList = activity.getResources().getConfiguration().getLocales();
            lang = myLocList.get(0).getLanguage();
        } else {
            lang = activity.getResources().getConfiguration().locale.getLanguage();
        }

        // Example: a device whose first locale is German gets hl=de.
        String webPageAddress = "http://www.policies.example/policies/common_mistakes_in_english.php?hl=" + lang;
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse(webPageAddress));
        activity.startActivity(page);
    }
}
