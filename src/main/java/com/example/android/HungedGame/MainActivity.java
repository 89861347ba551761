/*
 * Sets up the main screen: three buttons each open SentencesErrorsActivity with a different
 * "group" extra, the privacy text gets a LanguageLinkClickListener, and a ConsentManager is built
 * on start.
 */
package com.example.android.HungedGame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.ingledivino.mistakes.EnglishErrors.R;

import app.ui.ConsentManager;
import app.ui.LanguageLinkClickListener;

import host.ConsentHost;

public class MainActivity extends Activity implements OnClickListener {
	@Override
	public final void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		Button sentences_errors = (Button)findViewById(R.id.opt1);
        Button sentences_errors1 = (Button)findViewById(R.id.opt1a);
        Button sentences_errors2 = (Button)findViewById(R.id.opt1b);

        sentences_errors.setOnClickListener(this);
        sentences_errors1.setOnClickListener(this);
        sentences_errors2.setOnClickListener(this);

		TextView privacy = findViewById( R.id.text_privacy);
		privacy.setOnClickListener(new LanguageLinkClickListener(this));
		// No reference to the ConsentManager is kept; only its constructor runs here.
		new ConsentManager(this, new ConsentHost());
	}
	
	
	@Override
	public void onClick(View view) {
		Intent i = null;
        String exerGroup = "";
		// opt1, opt1a and opt1b map to groups "e", "i" and "a". SentencesErrorsActivity loads its
		// advanced file for any group other than "e" or "i", which includes "a".
		switch (view.getId()) {
		case R.id.opt1:
			i = new Intent(this, SentencesErrorsActivity.class);
            exerGroup = "e";
			break;
		case R.id.opt1a:
			i = new Intent(this, SentencesErrorsActivity.class);
            exerGroup = "i";
			break;
        case R.id.opt1b:
            i = new Intent(this, SentencesErrorsActivity.class);
            exerGroup = "a";
            break;
		default:
			// Other views return here, so putExtra is never reached while i is still null.
			return;
		}
        i.putExtra("group",exerGroup);
		startActivity(i);
	}
	@Override
    public final void onBackPressed() {
        finish();
    }
}
