package com.cv.camera.tools.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts stickers on an overlay and draws them onto the saved picture.
 */
public class EffectUtil {

	public interface StickerCallback {
		/** The user removed this sticker from the overlay. */
		void onRemoveSticker(Addon sticker);
	}

	private static final List<MyImageViewDrawableOverlay> overlays = new ArrayList<MyImageViewDrawableOverlay>();

	/** Puts the sticker centred on the part of the overlay that shows. */
	public static void addStickerImage(MyImageViewDrawableOverlay overlay, Context context, Addon sticker, StickerCallback callback) {
		Bitmap bitmap = sticker.getBitmap(context);
		Rect shown = new Rect();
		overlay.getLocalVisibleRect(shown);
		overlay.addSticker(new MyImageViewDrawableOverlay.Sticker(sticker, bitmap,
				shown.exactCenterX() - bitmap.getWidth() / 2f, shown.exactCenterY() - bitmap.getHeight() / 2f, callback));
		if (!overlays.contains(overlay)) {
			overlays.add(overlay);
		}
	}

	/** Draws every sticker of the overlay onto the canvas, where the user placed it. */
	public static void applyOnSave(Canvas canvas, MyImageViewDrawableOverlay overlay) {
		overlay.drawStickers(canvas);
	}

	/** Forgets every sticker put on an overlay so far. */
	public static void clear() {
		for (MyImageViewDrawableOverlay overlay : overlays) {
			overlay.clearStickers();
		}
		overlays.clear();
	}
}
