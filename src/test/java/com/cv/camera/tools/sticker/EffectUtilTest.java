/*
 * Tests sticker placement and removal on a real 200x200 overlay. Each test starts with a 20x20 red
 * square placed through EffectUtil and sends raw touch events through dispatchTouchEvent. It
 * checks the result by drawing the stickers onto a white 200x200 picture, as a save would, while
 * the callback records each removal into a list.
 */
package com.cv.camera.tools.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectUtilTest {
	private MyImageViewDrawableOverlay overlay;
	private final List<Addon> removed = new ArrayList<Addon>();
	private Addon red;

	@Before
	public void putRedSquareOnOverlay() {
		overlay = new MyImageViewDrawableOverlay(RuntimeEnvironment.getApplication(), null);
		overlay.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		// Laying the overlay out at 200x200 puts its visible rect's centre at (100,100), so the
		// square starts at (90,90) and covers 90 to 109 on both axes.
		overlay.layout(0, 0, 200, 200);
		Bitmap square = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		square.eraseColor(Color.RED);
		red = new Addon(0, square);
		EffectUtil.addStickerImage(overlay, RuntimeEnvironment.getApplication(), red, new EffectUtil.StickerCallback() {
			@Override
			public void onRemoveSticker(Addon sticker) {
				removed.add(sticker);
			}
		});
	}

	private void touch(int action, long downTime, float x, float y) {
		overlay.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	private Bitmap saved() {
		Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.WHITE);
		EffectUtil.applyOnSave(new Canvas(picture), overlay);
		return picture;
	}

	@Test
	public void stickerStartsCentredAndIsSavedWhereTheUserDraggedIt() {
		assertEquals(Color.RED, saved().getPixel(100, 100));
		long down = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, down, 100, 100);
		// Moving by (50,30) scrolls the square by the same amount to (140,120), so it covers 140
		// to 159 and 120 to 139. The checked pixels sit just inside that range and just beyond it.
		touch(MotionEvent.ACTION_MOVE, down, 150, 130);
		touch(MotionEvent.ACTION_UP, down, 150, 130);
		Bitmap picture = saved();
		assertEquals(Color.WHITE, picture.getPixel(100, 100));
		assertEquals(Color.RED, picture.getPixel(141, 121));
		assertEquals(Color.RED, picture.getPixel(159, 139));
		assertEquals(Color.WHITE, picture.getPixel(161, 141));
	}

	@Test
	public void longPressRemovesOnlyTheStickerUnderIt() {
		long down = SystemClock.uptimeMillis();
		// A press at (10,10) lands off the square, so nothing is removed once the long-press delay
		// has passed.
		touch(MotionEvent.ACTION_DOWN, down, 10, 10);
		ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		assertEquals(0, removed.size());
		down = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, down, 95, 95);
		// Holding at (95,95), inside the square, for a second fires the long press, which removes
		// the square and reports it exactly once.
		ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		touch(MotionEvent.ACTION_UP, down, 95, 95);
		assertEquals(1, removed.size());
		assertSame(red, removed.get(0));
		assertEquals(Color.WHITE, saved().getPixel(100, 100));
	}
}
