/*
 * Supplies grid cells that each show one drawable from the resource-id array with a label built
 * from the prefix and the cell's position. getView reuses convertView when the list offers one and
 * inflates grid_item only when it does not.
 */
package com.cv.camera.beauty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageAdapter extends BaseAdapter
{
    private Context context;
    private final int[] data;
    private String prefix;


    public ImageAdapter(Context c, int[] data, String prefix) {
        context = c;
        this.data = data;
        this.prefix = prefix;
    }

    @SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
    	View myView;
    	
    	if (convertView == null) {
    		myView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_item, null);
    	} else {
    		myView = convertView;    		
    	}

    	TextView textView = (TextView) myView.findViewById(R.id.grid_item_label);
    	// For example, position 3 with prefix "fx" gives the label "fx-3".
    	textView.setText(prefix + "-" + position);
       
        ImageView imageView = (ImageView) myView.findViewById(R.id.grid_item_image);
        imageView.setImageResource(data[position]);

        return myView;
    }

    public int getCount() {
        // The grid shows one cell per array entry, so an empty array gives no cells.
        return data.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }
}
