// Stand-in for the GPU image-filter library's renderer view (org.wysaid), which is not served here.
// A plain view: it shows the given picture in the chosen display mode and keeps the filter config
// and intensity it is given, without rendering filters.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ImageGLSurfaceView extends View {
	public enum DisplayMode {
		DISPLAY_SCALE_TO_FILL, DISPLAY_ASPECT_FILL, DISPLAY_ASPECT_FIT
	}

	public interface OnSurfaceCreatedCallback {
		void surfaceCreated();
	}

	public interface QueryResultBitmapCallback {
		void get(Bitmap bmp);
	}

	private Bitmap bitmap;
	private String filterConfig;
	private float filterIntensity = 1.0f;
	private DisplayMode displayMode = DisplayMode.DISPLAY_SCALE_TO_FILL;
	private OnSurfaceCreatedCallback surfaceCreatedCallback;

	public ImageGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
		surfaceCreatedCallback = callback;
	}

	public void setImageBitmap(Bitmap bmp) {
		bitmap = bmp;
		invalidate();
	}

	public void setFilterWithConfig(String config) {
		filterConfig = config;
	}

	public void setFilterIntensity(float intensity) {
		filterIntensity = intensity;
	}

	public void setDisplayMode(DisplayMode mode) {
		displayMode = mode;
		invalidate();
	}

	public void getResultBitmap(QueryResultBitmapCallback callback) {
		callback.get(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true));
	}

	/** Drops the picture, as the GL surface's texture goes with it. */
	public void release() {
		bitmap = null;
		invalidate();
	}

	public void onPause() {
	}

	/** A GL surface is made anew on resume, so the surface-created callback runs again. */
	public void onResume() {
		if (surfaceCreatedCallback != null) {
			surfaceCreatedCallback.surfaceCreated();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		float w = getWidth(), h = getHeight();
		RectF dst = new RectF(0, 0, w, h);
		if (displayMode != DisplayMode.DISPLAY_SCALE_TO_FILL) {
			float sx = w / bitmap.getWidth(), sy = h / bitmap.getHeight();
			float s = displayMode == DisplayMode.DISPLAY_ASPECT_FILL ? Math.max(sx, sy) : Math.min(sx, sy);
			float dw = bitmap.getWidth() * s, dh = bitmap.getHeight() * s;
			dst.set((w - dw) / 2, (h - dh) / 2, (w + dw) / 2, (h + dh) / 2);
		}
		canvas.drawBitmap(bitmap, null, dst, null);
	}
}
