/*
 * Supplies the cells of one category's grid from the eleven drawables in nbamThumbIds, each shown
 * as a square, centre-cropped ImageView sized by DogCategoryGrid.width. FullImage creates this
 * class too, only to read the array, so the position tapped here selects the same entry in the
 * full-screen pager.
 */
package com.ellazo.vltiloilprttw.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterNBA extends BaseAdapter {
    private Context mContext;

    public ImageAdapterNBA(Context c) {
        mContext = c;
    }

    public int getCount() {
        // Eleven entries, so grid positions run from 0 to 10.
        return nbamThumbIds.length;
    }

    public Object getItem(int position) {
        // Clicks are handled by position in DogCategoryGrid, so these return fixed values.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // custom content
    protected Integer[] nbamThumbIds =
            {
                    R.drawable.nba_1,
                    R.drawable.nba_2,
                    R.drawable.nba_3,
                    R.drawable.nba_4,
                    R.drawable.nba_5,
                    R.drawable.nba_6,
                    R.drawable.nba_7,
                    R.drawable.nba_8,
                    R.drawable.nba_9,
                    R.drawable.nba_10,
                    R.drawable.nba_11
            };

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A new view is sized and scaled once; a recycled one keeps those settings and only gets a
        // new image.
        if (convertView == null) {
            imageView = new ImageView(mContext);
            // Both sides come from the static width that DogCategoryGrid computes before it sets
            // the adapter.
            imageView.setLayoutParams(new AbsListView.LayoutParams(DogCategoryGrid.width, DogCategoryGrid.width));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView = (ImageView) convertView;
        }
        imageView.setImageResource(nbamThumbIds[position]);
        return imageView;
    }

}
