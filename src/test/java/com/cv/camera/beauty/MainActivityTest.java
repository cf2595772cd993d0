/*
 * Drives MainActivity and CameraActivity under Robolectric. Each test builds the screen, clicks
 * its buttons or feeds results straight into onActivityResult, then checks the intents started,
 * the views shown and, through reflection, private fields such as the loaded bitmap. The helpers
 * write real JPEG files so that decoding runs as it would on a device.
 */
package com.cv.camera.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.cv.camera.utils.Constant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.wysaid.nativePort.CGENativeLibrary;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Returns the intent the click started, or null when none was started; the store test relies
	 * on that null.
	 */
	private static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Encodes a blank bitmap of the given size as JPEG bytes at quality 90, so tests can check
	 * decoded dimensions without any sample image.
	 */
	static byte[] jpeg(int width, int height) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		return out.toByteArray();
	}

	static void writeFile(String path, byte[] data) throws Exception {
		// Creates any missing parent folders first, since the target paths sit under the app's own
		// folder, which may not exist yet.
		new File(path).getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(path)) {
			out.write(data);
		}
	}

	@Test
	public void openingShowsHomeScreenMakesFolderAndRegistersImageLoader() {
		// Removes the folder so that the next check shows opening the screen creates it;
		// File.delete only removes an empty folder.
		new File(Constant.MAIN_DIR).delete();
		MainActivity activity = start();
		assertTrue(new File(Constant.MAIN_DIR).isDirectory());
		assertEquals("sdcard/BEAUTY_CA", ((TextView) activity.findViewById(R.id.save_location_text)).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.setting_box).getVisibility());
		// The activity must hand its own image loader to the native filter library, which keeps it
		// in a static field.
		assertSame(activity.loadImageCallback, ReflectionHelpers.getStaticField(CGENativeLibrary.class, "loadImageCallback"));
	}

	@Test
	public void imageLoaderGivesNullForMissingAssetAndRecyclesWhenDone() {
		MainActivity activity = start();
		// An asset name that does not exist must give null rather than throw, and a bitmap handed
		// back as done must end up recycled.
		assertNull(activity.loadImageCallback.loadImage("no_such_texture.jpg", null));
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		activity.loadImageCallback.loadImageOK(bitmap, null);
		assertTrue(bitmap.isRecycled());
	}

	@Test
	public void galleryRecentAndCameraOpenTheirScreens() {
		MainActivity activity = start();
		assertEquals(PhotoActivity.class.getName(), click(activity, R.id.gallery).getComponent().getClassName());
		assertEquals(PhotoActivity.class.getName(), click(activity, R.id.recent).getComponent().getClassName());
		assertEquals(CameraActivity.class.getName(), click(activity, R.id.camera).getComponent().getClassName());
	}

	@Test
	public void cameraCaptureOpensEditorOnThePictureAndCancelOnlyFinishes() {
		// Runs the same capture flow twice. The camera app's result decides whether the editor
		// opens, but the activity finishes either way.
		for (int resultCode : new int[] { Activity.RESULT_OK, Activity.RESULT_CANCELED }) {
			CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
			Intent capture = shadowOf(camera).getNextStartedActivity();
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
			assertEquals(Uri.fromFile(new File(Constant.CAMERA_TMP_IMAGE_PATH)), capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
			// Delivers the result as if the camera app had returned, matched to the intent that
			// was started.
			shadowOf(camera).receiveResult(capture, resultCode, null);
			Intent next = shadowOf(camera).getNextStartedActivity();
			if (resultCode == Activity.RESULT_OK) {
				assertEquals(PhotoActivity.class.getName(), next.getComponent().getClassName());
				assertEquals(Constant.CAMERA_TMP_IMAGE_PATH, next.getStringExtra(Constant.PATH_KEY));
			} else {
				assertNull(next);
			}
			assertTrue(camera.isFinishing());
		}
	}

	@Test
	public void promoRateAndMoreAppsOpenTheStoreAndNoStoreIsOnlyLogged() {
		MainActivity activity = start();
		assertEquals("market://details?id=com.ca.photo.live.christmas", click(activity, R.id.promo_xmas).getDataString());
		assertEquals("market://details?id=com.cv.camera.beauty", click(activity, R.id.rate).getDataString());
		assertEquals("market://details?id=com.cv.camera.mirror.free", click(activity, R.id.more_app).getDataString());
		// From here Robolectric resolves each started activity, so with no store app installed the
		// start fails. The click must absorb that failure, start nothing and leave the activity
		// running.
		shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(click(activity, R.id.promo_art));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void settingShowsAndHidesTheSettingBox() {
		MainActivity activity = start();
		View box = activity.findViewById(R.id.setting_box);
		// Each press of the setting button flips the box from hidden to visible and back.
		activity.findViewById(R.id.setting).performClick();
		assertEquals(View.VISIBLE, box.getVisibility());
		activity.findViewById(R.id.setting).performClick();
		assertEquals(View.GONE, box.getVisibility());
	}

	@Test
	public void pickedAndCapturedPicturesAreBroughtWithinTheLimitAndUnreadableOnesDropped() throws Exception {
		MainActivity activity = start();
		// Request code 2 with no data makes the activity read the camera's temp file. A 1600x900
		// capture comes back as 1200x675, the same 16:9 aspect shrunk to fit the size limit.
		writeFile(Constant.CAMERA_TMP_IMAGE_PATH, jpeg(1600, 900));
		activity.onActivityResult(2, Activity.RESULT_OK, null);
		Bitmap bitmap = ReflectionHelpers.getField(activity, "bitmap");
		assertEquals(1200, bitmap.getWidth());
		assertEquals(675, bitmap.getHeight());

		Uri picked = Uri.parse("content://media/external/images/media/7");
		// Request code 1 reads the picked content Uri through the resolver. A 1200x1200 pick is
		// already within the limit and keeps its size.
		shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg(1200, 1200)));
		activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
		bitmap = ReflectionHelpers.getField(activity, "bitmap");
		assertEquals(1200, bitmap.getWidth());
		assertEquals(1200, bitmap.getHeight());

		// A picked file that does not exist, and a capture whose temp file was deleted, must each
		// leave the bitmap null rather than keep the previous one.
		activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(Constant.MAIN_DIR, "gone.jpg"))));
		assertNull(ReflectionHelpers.getField(activity, "bitmap"));
		new File(Constant.CAMERA_TMP_IMAGE_PATH).delete();
		activity.onActivityResult(2, Activity.RESULT_OK, null);
		assertNull(ReflectionHelpers.getField(activity, "bitmap"));
	}
}
