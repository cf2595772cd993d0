package com.cv.camera.tools.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * A sticker: a drawable from the sticker tables, or a ready bitmap such as rendered text.
 */
public class Addon {
	private final int id;
	private final Bitmap bitmap;

	public Addon(int drawableId) {
		this(drawableId, null);
	}

	public Addon(int index, Bitmap bitmap) {
		this.id = index;
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap(Context context) {
		return bitmap != null ? bitmap : BitmapFactory.decodeResource(context.getResources(), id);
	}
}
