/*
 * Shows one category's images full screen in a swipeable pager that opens at the image tapped in
 * the grid, with a banner ad and a share button. onCreate maps the "selectedpage" name to the
 * matching image adapter, copies that adapter's array into the static images field, and records
 * the tapped image's resource in imageID. TouchImageAdapter reads images for both the page count
 * and each page's picture, so the two only agree while images holds the current category. The
 * share button works from imageID.
 */
package com.ellazo.vltiloilprttw.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

public class FullImage extends Activity {

    /**
     * Static because the static nested TouchImageAdapter has no outer instance to read from; it
     * keeps whichever category array was assigned last, across FullImage instances.
     */
    private static Integer[] images;
    /**
     * Resource ID of the image tapped in the grid; swiping the pager does not change it, and it
     * stays 0 if the category name matches no branch.
     */
    int imageID = 0;
    private AdView mAdView;

    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_image);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("DEB727815CFD5A8E4AF5655630D6FA80").build();
        mAdView.loadAd(adRequest);

        // Set an AdListener
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        ExtendedViewPager mViewPager = findViewById(R.id.view_pager1);
        mViewPager.setAdapter(new TouchImageAdapter());

        Intent i = getIntent();
        // Grid index sent by DogCategoryGrid under "id"; getInt yields 0 if that key is absent.
        int position = i.getExtras().getInt("id");
        Bundle extras = getIntent().getExtras();

        if ( extras != null ) {
            String imageAdapterName = extras.getString("selectedpage");

            TextView text = findViewById(R.id.textView1);
            text.setText(imageAdapterName);

            // The names are matched with case-sensitive equals against the six strings
            // MainActivity sends; a name that matches none leaves images as it was and imageID at
            // 0.
            if ("Volatile Oils".equals(imageAdapterName)) {

                ImageAdapter imageAdapter = new ImageAdapter(this);
                // Each branch builds the adapter only to read its array, then picks the entry at
                // the tapped position, e.g. position 2 under "Volatile Oils One" gives cars_3.
                images = imageAdapter.mThumbIds;
                imageID = imageAdapter.mThumbIds[position];

            } else if (imageAdapterName.equals("Volatile Oils One")) {

                ImageAdapterCars imageAdapter = new ImageAdapterCars(this);
                images = imageAdapter.carsmThumbIds;
                imageID = imageAdapter.carsmThumbIds[position];

            } else if (imageAdapterName.equals("Volatile Oils Two")) {

                ImageAdapterSpace imageAdapter = new ImageAdapterSpace(this);
                images = imageAdapter.spacemThumbIds;
                imageID = imageAdapter.spacemThumbIds[position];

            } else if (imageAdapterName.equals("Volatile Oils Three")) {

                ImageAdapterNFL imageAdapter = new ImageAdapterNFL(this);
                images = imageAdapter.nflmThumbIds;
                imageID = imageAdapter.nflmThumbIds[position];

            } else if (imageAdapterName.equals("Volatile Oils Four")) {

                ImageAdapterNBA imageAdapter = new ImageAdapterNBA(this);
                images = imageAdapter.nbamThumbIds;
                imageID = imageAdapter.nbamThumbIds[position];

            } else if (imageAdapterName.equals("Volatile Oils Five")) {

                ImageAdapterMovies imageAdapter = new ImageAdapterMovies(this);
                images = imageAdapter.moviesmThumbIds;
                imageID = imageAdapter.moviesmThumbIds[position];

            }

            // Opens the pager on the tapped image instead of the first page.
            mViewPager.setCurrentItem(position);
        }

        Button shareButton = findViewById(R.id.setShare);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decodes the image that was tapped in the grid, not necessarily the page on
                // screen now.
                Bitmap b = BitmapFactory.decodeResource(getResources(), imageID);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // insertImage adds the bitmap to the device's image collection and returns its
                // content URI as a string, or null when the insert fails.
                String sharePath = MediaStore.Images.Media.insertImage(getContentResolver(), b, "Title", null);
                Uri imageUri = sharePath == null ? null : Uri.parse(sharePath);
                // The only payload the intent carries is this text, a store link built from the
                // app's package name.
                share.putExtra(Intent.EXTRA_TEXT,"Download App https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                startActivity(Intent.createChooser(share, "Send App Link"));
            }
        });

    }


    /**
     * Makes one page per entry of images, each a new full-size TouchImageView. The view itself is
     * the page key, so isViewFromObject compares identities and destroyItem can remove the key
     * directly.
     */
    static class TouchImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            TouchImageView img = new TouchImageView(container.getContext());
            // The pager position indexes the same array that getCount measured.
            img.setImageResource(images[position]);
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return img;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view that instantiateItem returned for this page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    void saveImage() {
        try {
            Random rnd = new Random();
            int n = rnd.nextInt(96) + 32;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageID);
            String fpath = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + "/" + n
                    + ".jpg";
            File file = new File(fpath);
            try {
                OutputStream fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
                fOut.close();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            Toast.makeText(getApplicationContext(), "File is Saved in  " + fpath, Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
