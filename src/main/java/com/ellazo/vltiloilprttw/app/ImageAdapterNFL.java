/*
 * Supplies the cells of one category's grid from the nineteen drawables in nflmThumbIds, each
 * shown as a square, centre-cropped ImageView whose side is DogCategoryGrid.width. FullImage
 * builds this class only to read the array, so the entry order ties each grid position to the
 * image shown in the pager, e.g. position 18 opens nfl_19.
 */
package com.ellazo.vltiloilprttw.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterNFL extends BaseAdapter {
    private Context mContext;

    public ImageAdapterNFL(Context c) {
        mContext = c;
    }

    public int getCount() {
        // Nineteen entries, so grid positions run from 0 to 18.
        return nflmThumbIds.length;
    }

    public Object getItem(int position) {
        // DogCategoryGrid's click listener uses the position itself, so these return fixed values.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // custom content
    protected Integer[] nflmThumbIds =
            {
                    R.drawable.nfl_1,
                    R.drawable.nfl_2,
                    R.drawable.nfl_3,
                    R.drawable.nfl_4,
                    R.drawable.nfl_5,
                    R.drawable.nfl_6,
                    R.drawable.nfl_7,
                    R.drawable.nfl_8,
                    R.drawable.nfl_9,
                    R.drawable.nfl_10,
                    R.drawable.nfl_11,
                    R.drawable.nfl_12,
                    R.drawable.nfl_13,
                    R.drawable.nfl_14,
                    R.drawable.nfl_15,
                    R.drawable.nfl_16,
                    R.drawable.nfl_17,
                    R.drawable.nfl_18,
                    R.drawable.nfl_19
            };

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Only a freshly created view gets the size and scale type; a recycled one already has
        // them and just takes the new image.
        if (convertView == null) {
            imageView = new ImageView(mContext);
            // Uses the static width that DogCategoryGrid sets before attaching the adapter, so a
            // cell is 345 pixels square on a screen 1080 pixels wide.
            imageView.setLayoutParams(new AbsListView.LayoutParams(DogCategoryGrid.width, DogCategoryGrid.width));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView = (ImageView) convertView;
        }
        imageView.setImageResource(nflmThumbIds[position]);
        return imageView;
    }

}
