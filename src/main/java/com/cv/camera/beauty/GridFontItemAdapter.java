/*
 * Supplies a grid with one cell per entry of the given Typeface array, in array order. Each cell
 * is a text view drawn in that face, the array's length is the cell count, and a position doubles
 * as the item id.
 */
package com.cv.camera.beauty;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Font grid: one cell per typeface, showing a sample word in that face.
 */
public class GridFontItemAdapter extends BaseAdapter
{
	private Context context;
	private final Typeface[] typeFaces;

	public GridFontItemAdapter(Context c, Typeface[] typeFaces) {
		context = c;
		this.typeFaces = typeFaces;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled cell when the grid passes one. The font_item layout must have a
		// TextView as its root, or this cast fails.
		TextView textView = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.font_item, parent, false));
		textView.setTypeface(typeFaces[position]);
		return textView;
	}

	public int getCount() {
		return typeFaces.length;
	}

	public Object getItem(int position) {
		return typeFaces[position];
	}

	public long getItemId(int position) {
		return position;
	}
}
