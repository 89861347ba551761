/*
 * Switches the sentence list between all sentences (index 0) and favorites (any other index),
 * marking the clicked tab on and the other off. Each tab counts its own taps and asks the ad
 * presenter to check for an ad from the third tap on. Clicking the tab already showing only counts
 * the tap and keeps the current adapter.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.example.android.HungedGame.SentencesErrorsActivity;
import com.ingledivino.mistakes.EnglishErrors.R;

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
        // Exactly one of allShown and favoritesShown is set after any switch.
        switch (index) {
            case 0:
                this.activity.allTabTaps = this.activity.allTabTaps + 1;
                if (this.activity.allTabTaps > 2) {
                    // The third tap always checks. Later taps check while the clock reads past
                    // 180000 ms, which leaves the actual limit to checkAndShow.
                    if (this.activity.allTabTaps == 3 || System.currentTimeMillis() > 180000) {
                        this.activity.adManager.checkAndShow();
                    }
                }

                if (!this.activity.allShown) {
                    // Undoes the empty-favorites state set by this class or by
                    // FavoriteClickListener, making the list visible again before its adapter is
                    // replaced.
                    if (this.activity.favInfoShown) {
                        this.activity.dictionaryList.setVisibility(View.VISIBLE);
                        ((TextView) this.activity.findViewById(R.id.fav_info)).setVisibility(View.INVISIBLE);
                        this.activity.favInfoShown = false;
                    }

                    this.activity.allShown = true;
                    this.tabOn.setBackgroundResource(R.drawable.top_menu_on);
                    this.activity.favoritesShown = false;
                    this.tabOff.setBackgroundResource(R.drawable.top_menu_off);
                    // A new adapter over itemIndexes is built on each switch to this tab.
                    this.activity.dictionaryList.setAdapter(new SentenceListAdapter(this.activity, this.activity.itemIndexes));
                }
                break;
            default:
                // The favorites tab keeps its own counter, separate from allTabTaps.
                this.activity.favTabTaps = this.activity.favTabTaps + 1;
                if (this.activity.favTabTaps > 2) {
                    if (this.activity.favTabTaps == 3 || System.currentTimeMillis() > 180 * 1000L) {
                        this.activity.adManager.checkAndShow();
                    }
                }
                if (!this.activity.favoritesShown) {
                    // Favorites are counted before the flags change. The count decides between the
                    // favorites adapter and the empty message.
                    int favorites = this.activity.collectFavorites();
                    this.activity.favoritesShown = true;
                    this.tabOn.setBackgroundResource(R.drawable.top_menu_on);
                    this.activity.allShown = false;
                    this.tabOff.setBackgroundResource(R.drawable.top_menu_off);

                    // With zero favorites, the list is hidden and fav_info is shown. favInfoShown
                    // lets the other tab undo this.
                    if (favorites > 0) {
                        this.activity.dictionaryList.setAdapter(new SentenceListAdapter(this.activity, this.activity.favoriteIndexes));
                    } else {
                        this.activity.dictionaryList.setVisibility(View.INVISIBLE);
                        ((TextView) this.activity.findViewById(R.id.fav_info)).setVisibility(View.VISIBLE);
                        this.activity.favInfoShown = true;
                    }
                }
                break;
            }
    }
}
