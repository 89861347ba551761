/*
 * Toggles the favorite mark of one sentence when it is clicked. The mark lives in the activity's
 * scores list, one value per position. The whole list is written as its toString text into the
 * max_scores column of the states row for the current group. The list view then gets a fresh
 * adapter but keeps its scroll position, and in the favorites view an emptied list is swapped for
 * the fav_info text.
 */
package app.ui;

import android.content.ContentValues;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android.HungedGame.SentencesErrorsActivity;
import com.ingledivino.mistakes.EnglishErrors.R;

import java.util.ArrayList;

public final class FavoriteClickListener implements View.OnClickListener {
    public final SentenceListAdapter adapter;
    public final int position;

    public FavoriteClickListener(SentenceListAdapter adapter, int position) {
        this.adapter          = adapter;
        this.position         = position;
    }

    @Override
    public final void onClick(View v) {

        SentencesErrorsActivity activity = this.adapter.activity;
        ArrayList scores = activity.scores;
        Object score = scores.get(this.position);

        ContentValues val;
        int firstVisible;
        int top;
        View firstChild;
        // Only 0 becomes 1; any non-zero value counts as marked, so the click resets it to 0.
        if ((Integer) score == 0) {
            activity.scores.set(this.position, 1);
            val = new ContentValues();
            // Example: scores [0, 1, 0] at position 0 stores the text "[1, 1, 0]".
            val.put("max_scores", activity.scores.toString());

            activity.writableDb.update("states", val, "exer_group=?", new String[]{String.valueOf(activity.group)});
            // The first visible position and its child's top offset are read before the adapter is
            // replaced, then restored with setSelectionFromTop so the list does not jump. An empty
            // list gives offset 0.
            firstVisible = activity.dictionaryList.getFirstVisiblePosition();
            firstChild = activity.dictionaryList.getChildAt(0);

            if (firstChild == null) { top = 0; } else {
                top = firstChild.getTop();
            }

            activity.dictionaryList.setAdapter(new SentenceListAdapter(activity, activity.itemIndexes));
            activity.dictionaryList.setSelectionFromTop(firstVisible, top);
            Toast.makeText(activity, activity.getString(R.string.added_fav), Toast.LENGTH_SHORT).show();
        } else {
            activity.scores.set(this.position, 0);
            val = new ContentValues();
            val.put("max_scores", activity.scores.toString());
            activity.writableDb.update("states", val, "exer_group=?", new String[]{String.valueOf(activity.group)});
            if (activity.favoritesShown) {
                firstVisible = activity.dictionaryList.getFirstVisiblePosition();
                firstChild = activity.dictionaryList.getChildAt(0);
                if (firstChild == null) { top = 0; } else { top = firstChild.getTop(); }

                // In the favorites view the list is rebuilt from a fresh count. When the count
                // reaches zero, the list is hidden and fav_info is shown, and favInfoShown lets
                // TabClickListener's first tab undo that.
                if (activity.collectFavorites() > 0) {
                    activity.dictionaryList.setAdapter(new SentenceListAdapter(activity, activity.favoriteIndexes));
                } else {
                    activity.dictionaryList.setVisibility(View.INVISIBLE);
                    ((TextView) activity.findViewById(R.id.fav_info)).setVisibility(View.VISIBLE);
                    activity.favInfoShown = true;
                }

                activity.dictionaryList.setSelectionFromTop(firstVisible, top);
            } else {
                firstVisible = activity.dictionaryList.getFirstVisiblePosition();
                firstChild = activity.dictionaryList.getChildAt(0);
                if (firstChild == null) { top = 0; } else { top = firstChild.getTop(); }

                activity.dictionaryList.setAdapter(new SentenceListAdapter(activity, activity.itemIndexes));
                activity.dictionaryList.setSelectionFromTop(firstVisible, top);
                Toast.makeText(activity, activity.getString(R.string.deleted_fav), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
