package com.ellazo.vltiloilprttw.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * List adapter for MainActivity: one row per category, its icon beside its name. names and
 * imageId are read at the same position.
 */
public class CustomList extends ArrayAdapter<String> {
    private final Activity context;
    private final Integer[] imageId;

    public CustomList(Activity context, String[] names, Integer[] imageId) {
        super(context, R.layout.list_item, names);
        this.context = context;
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            rowView = context.getLayoutInflater().inflate(R.layout.list_item, parent, false);
        }
        TextView txtTitle = rowView.findViewById(R.id.txt);
        ImageView imageView = rowView.findViewById(R.id.img);
        txtTitle.setText(getItem(position));
        imageView.setImageResource(imageId[position]);
        return rowView;
    }
}
