/*
 * Supplies the cells of one category's grid: each drawable in carsmThumbIds becomes a square,
 * centre-cropped ImageView whose side is DogCategoryGrid.width. FullImage also creates this class
 * only to read the array, so the order of the entries is what links a grid position to the image
 * opened full screen.
 */
package com.ellazo.vltiloilprttw.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterCars extends BaseAdapter {
    private Context mContext;

    public ImageAdapterCars(Context c) {
        mContext = c;
    }

    public int getCount() {
        // The eleven entries give grid positions 0 to 10.
        return carsmThumbIds.length;
    }

    public Object getItem(int position) {
        // The grid's click listener works from the position, so getItem and getItemId return fixed
        // values.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // custom content
    protected Integer[] carsmThumbIds =
            {
                    R.drawable.cars_1,
                    R.drawable.cars_2,
                    R.drawable.cars_3,
                    R.drawable.cars_4,
                    R.drawable.cars_5,
                    R.drawable.cars_6,
                    R.drawable.cars_7,
                    R.drawable.cars_8,
                    R.drawable.cars_9,
                    R.drawable.cars_10,
                    R.drawable.cars_11
            };

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled cell keeps the size and scale type it was given when created, so only its
        // image needs to change.
        if (convertView == null) {
            imageView = new ImageView(mContext);
            // Reads the static width when the cell is created, so DogCategoryGrid must set it
            // before the grid asks for views.
            imageView.setLayoutParams(new AbsListView.LayoutParams(DogCategoryGrid.width, DogCategoryGrid.width));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView = (ImageView) convertView;
        }
        imageView.setImageResource(carsmThumbIds[position]);
        return imageView;
    }

}
