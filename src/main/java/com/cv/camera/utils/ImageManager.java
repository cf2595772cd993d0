package com.cv.camera.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

/**
 * Bitmap loading and sizing for the editor.
 */
public class ImageManager {

	/**
	 * The size that fits the bitmap within MAX_WIDTH x MAX_HEIGHT with its aspect kept, as
	 * {width, height}; 1600x900 gives 1200x675.
	 */
	public static int[] getResizedDim(Bitmap bitmap) {
		float scale = Math.min((float) Constant.MAX_WIDTH / bitmap.getWidth(), (float) Constant.MAX_HEIGHT / bitmap.getHeight());
		return new int[] { Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale) };
	}

	public static Bitmap getResizedBitmap(Bitmap bitmap, int width, int height) {
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/** Decodes the image file at path; null when it cannot be read. */
	public static Bitmap getBitmapFromSDCard(String path) {
		return BitmapFactory.decodeFile(path);
	}

	/** Renders the text view, at the size it asks for, as it would be drawn on screen. */
	public static Bitmap getBitmapTextView(TextView textView) {
		int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		textView.measure(unspecified, unspecified);
		textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
		Bitmap bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		textView.draw(new Canvas(bitmap));
		return bitmap;
	}
}
