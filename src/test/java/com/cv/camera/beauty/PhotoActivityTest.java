/*
 * Exercises the editor, PhotoActivity, under Robolectric with native graphics. Each test opens it
 * on a freshly written 400x300 JPEG, clicks its tool buttons, and reads private state of the GL
 * image view, the sticker overlay and the activity through reflection to see what each tool
 * changed. One test follows the captured picture into PublishActivity and checks its share intent.
 */
package com.cv.camera.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import com.cv.camera.utils.Constant;
import com.larswerkman.holocolorpicker.ColorPicker;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.wysaid.view.ImageGLSurfaceView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoActivityTest {
	private static final String PICTURE = Constant.MAIN_DIR + "/picture.jpg";
	private ActivityController<PhotoActivity> controller;
	private PhotoActivity activity;
	private ImageGLSurfaceView imageView;

	@Before
	public void openEditorOnPicture() throws Exception {
		MainActivityTest.writeFile(PICTURE, MainActivityTest.jpeg(400, 300));
		controller = Robolectric.buildActivity(PhotoActivity.class, new Intent().putExtra(Constant.PATH_KEY, PICTURE)).setup();
		activity = controller.get();
		ShadowLooper.idleMainLooper();
		imageView = activity.findViewById(R.id.imageView);
	}

	/**
	 * Reads a private field of the GL image view by name, such as its bitmap, filter config,
	 * intensity or display mode.
	 */
	private <T> T view(String field) {
		return ReflectionHelpers.getField(imageView, field);
	}

	/**
	 * Returns the overlay's private sticker list, so tests can count what the tools put on the
	 * picture.
	 */
	private List<?> stickers() {
		return ReflectionHelpers.getField(activity.findViewById(R.id.drawable_overlay), "stickers");
	}

	@Test
	public void showsThePictureGivenByPath() {
		Bitmap shown = view("bitmap");
		// The view holds the decoded file at its full 400x300 size.
		assertEquals(400, shown.getWidth());
		assertEquals(300, shown.getHeight());
	}

	@Test
	public void withoutPathAsksGalleryAndShowsPickBroughtWithin2048OrErrorWhenUnreadable() {
		// Opened without PATH_KEY, the editor first asks the gallery for an image.
		PhotoActivity picker = Robolectric.buildActivity(PhotoActivity.class).setup().get();
		Intent pick = shadowOf(picker).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());

		Uri good = Uri.parse("content://media/external/images/media/1");
		// A 4000x3000 pick is scaled by 2048/4000 = 0.512, which gives 2048x1536 with the 4:3
		// aspect kept.
		shadowOf(picker.getContentResolver()).registerInputStream(good, new ByteArrayInputStream(MainActivityTest.jpeg(4000, 3000)));
		shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(good));
		Bitmap shown = ReflectionHelpers.getField(picker.findViewById(R.id.imageView), "bitmap");
		assertEquals(2048, shown.getWidth());
		assertEquals(1536, shown.getHeight());

		Uri bad = Uri.parse("content://media/external/images/media/2");
		// Three bytes decode to nothing, and the editor must report that with its error toast
		// instead of failing.
		shadowOf(picker.getContentResolver()).registerInputStream(bad, new ByteArrayInputStream(new byte[] { 1, 2, 3 }));
		picker.onActivityResult(PhotoActivity.REQUEST_CODE_PICK_IMAGE, Activity.RESULT_OK, new Intent().setData(bad));
		assertEquals("Error: 未能打开图片", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void effectShowsFilterStripAndTappedItemAppliesItsFilter() {
		activity.findViewById(R.id.effectBtn).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.filter_box).getVisibility());
		// The strip's items exist only after its layout pass has run, so the looper is idled
		// before asking for a view holder.
		ShadowLooper.idleMainLooper();
		RecyclerView strip = activity.findViewById(R.id.recyclerView);
		assertEquals(Constant.FILTER_STR.length, strip.getAdapter().getItemCount());
		View item = strip.findViewHolderForAdapterPosition(3).itemView;
		item.performClick();
		// Tapping item 3 passes the fourth entry of FILTER_STR to the renderer and marks the item
		// selected, so strip positions must follow FILTER_STR order.
		assertEquals(Constant.FILTER_STR[3], view("filterConfig"));
		assertTrue(item.isSelected());
	}

	@Test
	public void shuffleAppliesSomeFilterAndSeekBarSetsIntensity() {
		activity.findViewById(R.id.shuffleBtn).performClick();
		// Shuffle picks at random, so the test can only check that the result is a member of
		// FILTER_STR.
		assertTrue(Arrays.asList(Constant.FILTER_STR).contains(view("filterConfig")));
		((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(50);
		// A progress of 50 becomes an intensity of 0.5.
		assertEquals(0.5f, (float) view("filterIntensity"), 0.0001f);
	}

	@Test
	public void stickerCategoriesSwapTheGridAndTappedStickerGoesOnThePicture() {
		activity.findViewById(R.id.stickerBtn).performClick();
		View box = activity.findViewById(R.id.sticker_box);
		assertEquals(View.VISIBLE, box.getVisibility());
		GridView grid = activity.findViewById(R.id.sticker_box_grid);
		activity.findViewById(R.id.emojiFood).performClick();
		// Each category button swaps in a grid adapter over its own sticker table, here the food
		// table.
		assertEquals(Constant.STICKER_EMOJI_FOOD_ITEMS.length, grid.getAdapter().getCount());
		// A cell click with a null view still reaches the item listener, which adds that sticker
		// to the overlay.
		grid.performItemClick(null, 2, 0);
		assertEquals(1, stickers().size());
		activity.findViewById(R.id.emojiClose).performClick();
		assertEquals(View.GONE, box.getVisibility());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void textToolsStyleTheTextAndAcceptAddsItUnlessBlank() {
		activity.findViewById(R.id.textBtn).performClick();
		View textBox = activity.findViewById(R.id.text_box);
		assertEquals(View.VISIBLE, textBox.getVisibility());
		EditText text = activity.findViewById(R.id.text_view);
		GridView fonts = activity.findViewById(R.id.font_box_grid);
		ColorPicker picker = activity.findViewById(R.id.text_color);

		// The font, color and keyboard buttons switch which panel shows: choosing color hides the
		// font grid, and choosing keyboard hides the colour picker.
		activity.findViewById(R.id.font).performClick();
		assertEquals(View.VISIBLE, fonts.getVisibility());
		fonts.performItemClick(null, 0, 0);
		assertSame(((Typeface[]) ReflectionHelpers.getField(activity, "typeFaces"))[0], text.getTypeface());
		activity.findViewById(R.id.color).performClick();
		assertEquals(View.GONE, fonts.getVisibility());
		assertEquals(View.VISIBLE, picker.getVisibility());
		picker.getOnColorChangedListener().onColorChanged(Color.RED);
		assertEquals(Color.RED, text.getCurrentTextColor());
		activity.findViewById(R.id.keyboard).performClick();
		assertEquals(View.GONE, picker.getVisibility());

		// Text made only of spaces counts as blank and adds no sticker; the tool is then reopened
		// for the real text.
		text.setText("   ");
		activity.findViewById(R.id.accept).performClick();
		assertEquals(0, stickers().size());
		activity.findViewById(R.id.textBtn).performClick();
		text.setText("Hello");
		activity.findViewById(R.id.accept).performClick();
		assertEquals(1, stickers().size());
		Bitmap added = ReflectionHelpers.getField(stickers().get(0), "bitmap");
		// The text is rendered at its measured size, so a single-line word gives a bitmap shorter
		// than two line heights.
		assertTrue(added.getHeight() < 2 * text.getLineHeight());
		assertEquals(View.GONE, textBox.getVisibility());
		// Accepting closes the text box and empties the field for the next use.
		assertEquals("", text.getText().toString());
	}

	@Test
	public void captureSavesNumberedPictureAndPublishSharesIt() {
		// With the stored counter at 6, capture saves CA7.jpeg and stores 7, so the counter is
		// raised before it names the file.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(Constant.PHOTO_ID, 6).commit();
		activity.findViewById(R.id.captureBtn).performClick();
		String path = Constant.MAIN_DIR + "/CA7.jpeg";
		Bitmap saved = BitmapFactory.decodeFile(path);
		// The saved picture has the image view's size, not the 400x300 size of the source.
		assertEquals(imageView.getWidth(), saved.getWidth());
		assertEquals(imageView.getHeight(), saved.getHeight());
		assertEquals(7, PreferenceManager.getDefaultSharedPreferences(activity).getInt(Constant.PHOTO_ID, 0));
		Intent publish = shadowOf(activity).getNextStartedActivity();
		assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
		assertEquals(path, publish.getStringExtra(Constant.PATH_KEY));

		PublishActivity shown = Robolectric.buildActivity(PublishActivity.class, publish).setup().get();
		assertNotNull(((android.widget.ImageView) shown.findViewById(R.id.publish_image)).getDrawable());
		shown.findViewById(R.id.publish_share).performClick();
		// The started intent is the chooser; the share intent itself sits in its EXTRA_INTENT
		// extra.
		Intent share = shadowOf(shown).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(Constant.MIME_JPG, share.getType());
		assertEquals(Uri.fromFile(new File(path)), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void displayModeCyclesAndLifecycleReachesRendererAndStickers() {
		List<Object> modes = new ArrayList<Object>();
		for (int i = 0; i < 4; i++) {
			// Calls switchDisplayMode directly with a null view. Four calls show a cycle of three
			// modes, with the fourth equal to the first.
			activity.switchDisplayMode(null);
			modes.add(view("displayMode"));
		}
		assertEquals(3, new HashSet<Object>(modes.subList(0, 3)).size());
		assertEquals(modes.get(0), modes.get(3));

		// Pausing drops the renderer's bitmap, and resuming loads it again.
		controller.pause();
		assertNull(view("bitmap"));
		controller.resume();
		assertNotNull(view("bitmap"));
		((GridView) activity.findViewById(R.id.sticker_box_grid)).performItemClick(null, 0, 0);
		assertNotEquals(0, stickers().size());
		// Tearing the activity down must clear every sticker on the overlay.
		controller.pause().stop().destroy();
		assertEquals(0, stickers().size());
	}
}
