// Stand-in for Google Mobile Ads' full-screen ad: it never loads, so it is never shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** No ad service is here: nothing loads. */
    public void loadAd(AdRequest request) {
    }

    /** No ad ever loads, so the listener never hears of one. */
    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
