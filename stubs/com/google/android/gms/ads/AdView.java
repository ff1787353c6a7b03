// Stand-in for Google Mobile Ads' banner view: an empty view that no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad service is here: nothing loads. */
    public void loadAd(AdRequest request) {
    }

    /** No ad ever loads, so the listener never hears of one. */
    public void setAdListener(AdListener listener) {
    }
}
