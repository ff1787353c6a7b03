/*
 * Feeds the grid one square, cropped ImageView per entry of mThumbIds; the grid calls getCount for
 * the cell count, then getView for each visible position, reusing cells that have scrolled off.
 */
package com.ellazo.vltiloilprttw.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter over eleven sample drawables. FullImage reads mThumbIds directly, so the order
 * here decides which image opens for each grid position.
 */
public class ImageAdapter extends BaseAdapter {
    private Context mContext;

    public ImageAdapter(Context c) {
        mContext = c;
    }

    /**
     * Bounds the positions passed to getView, so eleven entries give positions 0 to 10 and the
     * array index cannot overrun.
     */
    public int getCount() {
        return mThumbIds.length;
    }

    /**
     * Position alone keys the image; no item object exists.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // custom content
    protected Integer[] mThumbIds =
            {
                    R.drawable.sample_0,
                    R.drawable.sample_1,
                    R.drawable.sample_2,
                    R.drawable.sample_3,
                    R.drawable.sample_4,
                    R.drawable.sample_5,
                    R.drawable.sample_6,
                    R.drawable.sample_7,
                    R.drawable.sample_8,
                    R.drawable.sample_9,
                    R.drawable.sample_10
            };

    /**
     * A new cell takes DogCategoryGrid.width as both sides, read at creation; a recycled one keeps
     * its size and scale type.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(DogCategoryGrid.width, DogCategoryGrid.width));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView = (ImageView) convertView;
        }
        // Set on every call, because a reused cell still shows its previous position's image.
        imageView.setImageResource(mThumbIds[position]);
        return imageView;
    }

}
