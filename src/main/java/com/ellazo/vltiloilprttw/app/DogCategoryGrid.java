/*
 * Shows the thumbnail grid for the category named in the launching intent's "selectedpage" extra
 * and opens FullImage for the tapped cell. onCreate loads a banner ad that appears only once
 * loaded, and an interstitial ad that is shown as soon as it loads. It then sets the static width,
 * which the image adapters read when they build cells. It picks an adapter by the category name,
 * and the click listener forwards the position and the name so FullImage can find the same image.
 */
package com.ellazo.vltiloilprttw.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DogCategoryGrid extends Activity {

    /**
     * Shared with the image adapters, which use it in getView as both sides of each square cell,
     * so it has to be set before setAdapter gives the grid an adapter. On a screen 1080 pixels
     * wide it becomes 1080 / 3 - 15 = 345 pixels.
     */
    public static int width;
    private InterstitialAd interstitialAd;
    /**
     * Category name from the launching intent, kept in a field so the click listener can forward
     * it; it stays null when the intent carries no extras.
     */
    String imageAdapterName;
    private AdView mAdView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dog_category_grid);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Look up the AdView as a resource and load a request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("DEB727815CFD5A8E4AF5655630D6FA80").build();
        mAdView.loadAd(adRequest);

        // Set an AdListener
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The banner becomes visible only here, so a failed load leaves it as the layout
                // declares it.
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        // Cell size for a three-column grid
        width = metrics.widthPixels / 3 - 15;

        // Interstitial ad, shown as soon as it has loaded
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_intertestial_id));
        AdRequest ad_request = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        // The interstitial loads in the background and is shown from onAdLoaded right over the
        // grid; a failed load is ignored, so the grid works either way.
        interstitialAd.loadAd(ad_request);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

        GridView gridview = findViewById(R.id.gridView1);

        Bundle extras = getIntent().getExtras();
        if ( extras != null ) {
            imageAdapterName = extras.getString("selectedpage");

            // Only this first test is null-safe; the later tests call equalsIgnoreCase on the name
            // itself, so a bundle without "selectedpage" throws at the second test, while a name
            // that matches none of the six leaves the grid with no adapter.
            if ("Volatile Oils".equals(imageAdapterName)) {
                gridview.setAdapter(new ImageAdapter(this));
            } else if (imageAdapterName.equalsIgnoreCase("Volatile Oils One")) {
                gridview.setAdapter(new ImageAdapterCars(this));
            } else if (imageAdapterName.equalsIgnoreCase("Volatile Oils Two")) {
                gridview.setAdapter(new ImageAdapterSpace(this));
            } else if (imageAdapterName.equalsIgnoreCase("Volatile Oils Three")) {
                gridview.setAdapter(new ImageAdapterNFL(this));
            } else if (imageAdapterName.equalsIgnoreCase("Volatile Oils Four")) {
                gridview.setAdapter(new ImageAdapterNBA(this));
            } else if (imageAdapterName.equalsIgnoreCase("Volatile Oils Five")) {
                gridview.setAdapter(new ImageAdapterMovies(this));
            }

        }

        // FullImage compares the name case-sensitively and indexes the same adapter array with the
        // position, e.g. position 4 under "Volatile Oils Four" opens nba_5.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent ,View v, int position, long id){
                Intent i = new Intent(getApplicationContext(), FullImage.class);

                i.putExtra("id", position);
                i.putExtra("selectedpage", imageAdapterName);

                startActivity(i);
            }
        });
    }

}
