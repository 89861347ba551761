/*
 * Binds the list rows of a level. Each position maps through indexes to a sentence slot, and
 * getView reads that slot's prompt, answer, note and score from the activity's parallel lists. The
 * adapter holds the activity itself rather than copies of those lists, so the next getView shows
 * any change made to them.
 */
package app.ui;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.android.HungedGame.SentencesErrorsActivity;
import com.ingledivino.mistakes.EnglishErrors.R;

import java.util.ArrayList;

/**
 * One row per entry of indexes; each entry is an index into the activity's prompts, answers,
 * lastParts and scores.
 */
public final class SentenceListAdapter extends BaseAdapter {
    public final SentencesErrorsActivity activity;
    public final ArrayList indexes;

    public SentenceListAdapter(SentencesErrorsActivity activity, ArrayList indexes) {
        this.activity = activity;
        this.indexes = indexes;
    }

    @Override
    public final int getCount() {
        return indexes.size();
    }

    @Override
    public final Object getItem(int position) {
        return indexes.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the row position, not the sentence index, so it changes when indexes is
        // filtered.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one. Otherwise it inflates a new row
        // without attaching it, because ListView attaches it itself.
        View row = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.sentence_row, parent, false);
        // Unboxes the Integer stored in indexes; an entry of any other type throws
        // ClassCastException.
        int index = (Integer) indexes.get(position);
        String answer = (String) activity.answers.get(index);
        ((TextView) row.findViewById(R.id.prompt)).setText(Html.fromHtml((String) activity.prompts.get(index)));
        ((TextView) row.findViewById(R.id.answer)).setText(Html.fromHtml(answer));
        ((TextView) row.findViewById(R.id.last_part)).setText(Html.fromHtml((String) activity.lastParts.get(index)));
        ImageView star = row.findViewById(R.id.star);
        // Only a score of exactly 1 shows the filled star; any other value shows the empty one.
        star.setImageResource((Integer) activity.scores.get(index) == 1 ? R.drawable.star_on : R.drawable.star_off);
        // Both listeners are replaced on every bind, so a recycled row acts on its current index
        // and answer, never on the ones it showed before.
        star.setOnClickListener(new FavoriteClickListener(this, index));
        row.findViewById(R.id.speak).setOnClickListener(new SpeakClickListener(this, answer));
        return row;
    }
}
