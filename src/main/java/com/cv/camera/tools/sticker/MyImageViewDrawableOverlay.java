package com.cv.camera.tools.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Laid over the picture, it draws the stickers put on it. Dragging a sticker moves it; a long press
 * on one removes it. Touches that start off every sticker pass through to the views beneath.
 */
public class MyImageViewDrawableOverlay extends View {

	/** A sticker where the user placed it, top-left corner at (left, top). */
	static class Sticker {
		final Addon addon;
		final Bitmap bitmap;
		final EffectUtil.StickerCallback callback;
		float left, top;

		Sticker(Addon addon, Bitmap bitmap, float left, float top, EffectUtil.StickerCallback callback) {
			this.addon = addon;
			this.bitmap = bitmap;
			this.left = left;
			this.top = top;
			this.callback = callback;
		}
	}

	private final List<Sticker> stickers = new ArrayList<Sticker>();
	private Sticker touched;
	private final GestureDetector gestureDetector;

	public MyImageViewDrawableOverlay(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				touched = stickerAt(e.getX(), e.getY());
				return touched != null;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				touched.left -= distanceX;
				touched.top -= distanceY;
				invalidate();
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				// The press may have started off every sticker, and then nothing is removed.
				if (touched != null) {
					stickers.remove(touched);
					touched.callback.onRemoveSticker(touched.addon);
					touched = null;
					invalidate();
				}
			}
		});
	}

	void addSticker(Sticker sticker) {
		stickers.add(sticker);
		invalidate();
	}

	void clearStickers() {
		stickers.clear();
		touched = null;
		invalidate();
	}

	/** The topmost sticker under the point, or null. */
	private Sticker stickerAt(float x, float y) {
		for (int i = stickers.size() - 1; i >= 0; i--) {
			Sticker s = stickers.get(i);
			if (x >= s.left && x < s.left + s.bitmap.getWidth() && y >= s.top && y < s.top + s.bitmap.getHeight()) {
				return s;
			}
		}
		return null;
	}

	void drawStickers(Canvas canvas) {
		for (Sticker s : stickers) {
			canvas.drawBitmap(s.bitmap, s.left, s.top, null);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		drawStickers(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
}
