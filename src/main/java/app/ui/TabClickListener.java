package app.ui;

import android.view.View;
import android.widget.TextView;

import com.example.android.HungedGame.SentencesErrorsActivity;
import com.ingledivino.mistakes.EnglishErrors.R;

/**
 * Switches between the two list tabs. Index 0 shows all sentences; any other index shows
 * favorites. Each listener gets its own on and off views.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final SentencesErrorsActivity activity;
    public final TextView tabOn;
    public final TextView tabOff;

    public TabClickListener(SentencesErrorsActivity activity, TextView tabOn, TextView tabOff, int index) {
        this.index = index;
        this.activity = activity;
        this.tabOn = tabOn;
        this.tabOff = tabOff;
    }

    @Override
    public final void onClick(View v) {
        // soundEnabled marks the all-sentences tab as active, and sentenceShown marks the
        // favorites tab. Exactly one of them is set after any switch.
        switch (index) {
            case 0:
                this.activity.score = this.activity.score + 1;
                // Ads are considered only from the third tap on. checkAndShow itself still
                // enforces the 3-minute gap.
                if (this.activity.score > 2) {
                    if (this.activity.score == 3 || System.currentTimeMillis() > 180000) {
                        this.activity.adManager.checkAndShow();
                    }
                }

                // Tapping the tab that is already active changes only the counter.
                if (!this.activity.soundEnabled) {
                    // Leaving the empty-favorites state restores the list and hides the notice.
                    if (this.activity.favoritesOnly) {
                        this.activity.dictionaryList.setVisibility(View.VISIBLE);
                        ((TextView) this.activity.findViewById(R.id.fav_info)).setVisibility(View.INVISIBLE);
                        this.activity.favoritesOnly = false;
                    }

                    this.activity.soundEnabled = true;
                    this.tabOn.setBackgroundResource(R.drawable.top_menu_on);
                    this.activity.sentenceShown = false;
                    this.tabOff.setBackgroundResource(R.drawable.top_menu_off);
                    this.activity.dictionaryList.setAdapter(new SentenceListAdapter(this.activity, this.activity.itemIndexes));
                }
                break;
            default:
                this.activity.attempts = this.activity.attempts + 1;
                if (this.activity.attempts > 2) {
                    if (this.activity.attempts == 3 || System.currentTimeMillis() > 180 * 1000L) {
                        this.activity.adManager.checkAndShow();
                    }
                }
                if (!this.activity.sentenceShown) {
                    // collectFavorites both refreshes favoriteIndexes and returns how many there
                    // are. It must run before the adapter is chosen.
                    int favorites = this.activity.collectFavorites();
                    this.activity.sentenceShown = true;
                    this.tabOn.setBackgroundResource(R.drawable.top_menu_on);
                    this.activity.soundEnabled = false;
                    this.tabOff.setBackgroundResource(R.drawable.top_menu_off);

                    // With zero favorites, the list is hidden and fav_info is shown. favoritesOnly
                    // lets the other tab undo this.
                    if (favorites > 0) {
                        this.activity.dictionaryList.setAdapter(new SentenceListAdapter(this.activity, this.activity.favoriteIndexes));
                    } else {
                        this.activity.dictionaryList.setVisibility(View.INVISIBLE);
                        ((TextView) this.activity.findViewById(R.id.fav_info)).setVisibility(View.VISIBLE);
                        this.activity.favoritesOnly = true;
                    }
                }
                break;
            }
    }
}
