/*
 * Start screen that lists the six categories with an icon each and a banner ad that appears once
 * loaded. Tapping a row starts DogCategoryGrid with the row's name in the "selectedpage" extra.
 * DogCategoryGrid and FullImage choose their image array by comparing against these same strings,
 * so a name changed here has to be changed in both of them as well.
 */
package com.ellazo.vltiloilprttw.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {

    /**
     * Parallel to imageId: row i shows elements[i] with imageId[i], e.g. row 1 is "Volatile Oils
     * One" with cars_1.
     */
    String[] elements = {
            "Volatile Oils",
            "Volatile Oils One",
            "Volatile Oils Two",
            "Volatile Oils Three",
            "Volatile Oils Four",
            "Volatile Oils Five"
    };

    /**
     * For the adapters shown, each icon is the first entry of that category's array, such as
     * cars_1, nfl_1 and nba_1.
     */
    Integer[] imageId = {
            R.drawable.sample_0,
            R.drawable.cars_1,
            R.drawable.space_1,
            R.drawable.nfl_1,
            R.drawable.nba_1,
            R.drawable.mov_1
    };

    private AdView mAdView;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.main);

        // Look up the AdView as a resource and load a request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("DEB727815CFD5A8E4AF5655630D6FA80").build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the banner only once an ad has loaded.
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        // Then get a handle to that View in our Activity
        ListView listview = findViewById(R.id.listView1);

        // CustomList receives both arrays, so they must stay the same length and in the same
        // order.
        CustomList adapter = new CustomList(MainActivity.this, elements, imageId);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // Each branch sends exactly the string it matched, so the extra always equals
                // elements[position]; tapping row 3 sends "Volatile Oils Three", and the grid then
                // uses ImageAdapterNFL. A row whose name matched no branch would start nothing.
                if ("Volatile Oils".equals(elements[position])) {
                    Intent myIntent = new Intent(MainActivity.this, DogCategoryGrid.class);
                    myIntent.putExtra("selectedpage", "Volatile Oils");
                    MainActivity.this.startActivity(myIntent);
                } else if ("Volatile Oils One".equals(elements[position])) {
                    Intent myIntent = new Intent(MainActivity.this, DogCategoryGrid.class);
                    myIntent.putExtra("selectedpage", "Volatile Oils One");
                    MainActivity.this.startActivity(myIntent);
                } else if ("Volatile Oils Two".equals(elements[position])) {
                    Intent myIntent = new Intent(MainActivity.this, DogCategoryGrid.class);
                    myIntent.putExtra("selectedpage", "Volatile Oils Two");
                    MainActivity.this.startActivity(myIntent);
                } else if ("Volatile Oils Three".equals(elements[position])) {
                    Intent myIntent = new Intent(MainActivity.this, DogCategoryGrid.class);
                    myIntent.putExtra("selectedpage", "Volatile Oils Three");
                    MainActivity.this.startActivity(myIntent);
                } else if ("Volatile Oils Four".equals(elements[position])) {
                    Intent myIntent = new Intent(MainActivity.this, DogCategoryGrid.class);
                    myIntent.putExtra("selectedpage", "Volatile Oils Four");
                    MainActivity.this.startActivity(myIntent);
                } else if ("Volatile Oils Five".equals(elements[position])) {
                    Intent myIntent = new Intent(MainActivity.this, DogCategoryGrid.class);
                    myIntent.putExtra("selectedpage", "Volatile Oils Five");
                    MainActivity.this.startActivity(myIntent);
                }

            }
        });
    }

}
