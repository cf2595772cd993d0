package com.cv.camera.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

public class Helper {

	/**
	 * A mutable width x height bitmap holding the picture scaled to cover it, centred, with what
	 * falls outside cropped off.
	 */
	public static Bitmap scaleCropToFit(Bitmap bitmap, int width, int height) {
		float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		float scaledWidth = bitmap.getWidth() * scale, scaledHeight = bitmap.getHeight() * scale;
		float left = (width - scaledWidth) / 2, top = (height - scaledHeight) / 2;
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		new Canvas(result).drawBitmap(bitmap, null, new RectF(left, top, left + scaledWidth, top + scaledHeight), null);
		return result;
	}
}
