package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import adrequests.AdLoadRequest;
import j1.e_2;
import q1.b2_2;

/**
 * Stand-in for the ad SDK's banner view: loadAd shows a plain grey "Ad" placeholder, no network.
 */
public final class AdView extends TextView {
    public final b2_2 k = new b2_2();

    public AdView(Context context) {
        super(context);
    }

    public final void c(e_2 size) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density), (int) (size.height * density)));
    }

    /**
     * The real AdView fetches an ad; this stub ignores the request and only shows a grey label.
     */
    public final void loadAd(AdLoadRequest request) {
        if (k.i == null) {
            throw new IllegalStateException("The ad unit ID must be set on AdView before loadAd is called.");
        }
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
