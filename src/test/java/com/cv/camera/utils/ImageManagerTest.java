/*
 * Runs under Robolectric with native graphics so that bitmaps hold real pixels, and checks the
 * resize limits of ImageManager.getResizedDim and the cover-and-crop of Helper.scaleCropToFit.
 */
package com.cv.camera.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageManagerTest {

	private static Bitmap blank(int width, int height) {
		return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	@Test
	public void resizedDimensionsKeepTheAspectWithinTheLimit() {
		// The longer side is capped at 1200 and the other scales with it: 900 × 1200 / 1600 = 675,
		// and 1000 × 1200 / 2000 = 600.
		assertArrayEquals(new int[] { 1200, 675 }, ImageManager.getResizedDim(blank(1600, 900)));
		assertArrayEquals(new int[] { 600, 1200 }, ImageManager.getResizedDim(blank(1000, 2000)));
	}

	@Test
	public void scaleCropToFitCoversTheSizeAndCropsTheCentre() {
		Bitmap picture = blank(200, 100);
		picture.eraseColor(Color.BLUE);
		for (int y = 0; y < 100; y++) {
			for (int x = 0; x < 100; x++) {
				picture.setPixel(x, y, Color.RED);
			}
		}
		// Covering 100×100 needs scale max(0.5, 1) = 1, so the centre crop keeps source columns 50
		// to 149; red columns 50 to 99 land at result x 0 to 49, with blue after them.
		Bitmap result = Helper.scaleCropToFit(picture, 100, 100);
		assertEquals(100, result.getWidth());
		assertEquals(100, result.getHeight());
		assertTrue(result.isMutable());
		assertEquals(Color.RED, result.getPixel(45, 50));
		assertEquals(Color.BLUE, result.getPixel(55, 50));
	}
}
