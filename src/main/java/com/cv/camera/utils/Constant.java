/*
 * Holds the app-wide constants its screens share. These are enums for where a flow started, which
 * edit mode is active and where a picture came from, plus storage paths, string keys and size and
 * rating limits. It also holds drawable id lists for sticker categories and an ordered list of
 * filter rule strings. Every field is static final, so each path is built once from the external
 * storage root when the class is first initialised and is not recomputed later.
 */
package com.cv.camera.utils;

import android.os.Environment;

import com.cv.camera.beauty.R;

import java.io.File;

public class Constant {
	/**
	 * Names the places a flow can start from; HOME_IMAGE_EDITOR and HOME_IMAGE_EDITOR_CAM are
	 * distinct constants, so a switch over this enum has to handle each one separately.
	 */
	public enum COMING_SITE {
		HOME, IMAGE, GRID, BOX, IMAGE_EDITOR, WS, HOME_IMAGE_EDITOR, ALIENS, HOME_IMAGE_EDITOR_CAM
	};

	public enum EDIT_MODE {
		CROP, IMAGE, GPU
	};

	public enum CAPTURE_SITE {
		GALLERY, CAMERA
	}

	/**
	 * EDITOR_DIR and MAIN_DIR are built from the same expression and hold equal strings, but they
	 * are separate fields, so editing one leaves the other pointing at the old folder. Neither
	 * ends with a separator, so callers must add File.separator before a file name.
	 */
	public static final String EDITOR_DIR = Environment
			.getExternalStorageDirectory() + File.separator + "BEAUTY_CA";
	public static final String MAIN_DIR = Environment
			.getExternalStorageDirectory() + File.separator + "BEAUTY_CA";

	/**
	 * Unlike MAIN_DIR, this ends with a separator: for a root of /sdcard it is
	 * /sdcard/BEAUTY_CA/TMP/, so a bare file name can be appended directly.
	 */
	public static final String TMP_DIR = Constant.MAIN_DIR + File.separator
			+ "TMP" + File.separator;

	/**
	 * A single fixed file placed directly in MAIN_DIR, not in TMP_DIR; every use of this path
	 * targets the same file.
	 */
	public static final String CAMERA_TMP_IMAGE_PATH = Constant.MAIN_DIR
			+ File.separator + "camera_tmp.jpg";

	/**
	 * Repeats the last segment of MAIN_DIR as a separate literal, so the two must be changed
	 * together to stay in step.
	 */
	public static final String MAIN_DIR_NAME = "BEAUTY_CA";

	public static final String FILE_PREFIX = "CA";
	public static final String RES_PREFIX = "RESF_";
	/**
	 * Key strings whose values equal their own names; a sender and a receiver of the same value
	 * must use the same constant.
	 */
	public static final String PATH_KEY = "PATH_KEY";
	public static final String RES_NAME = "RES_NAME";

	public static final String PHOTO_ID = "PHOTO_ID";

	public static final String MIME_JPG = "image/jpg";
	public static final String DEV_ID = "Camera Vision";

	public static final String APP_SETUP = "SETUP";
	public static final String APP_SETUP_VERSION = "1.0.0";

	public static final String RATE_COUNT_KEY = "RATE_COUNT";
	/**
	 * RATE_MAX_COUNT spans exactly three RATE_STEP intervals, since 15 / 5 = 3.
	 */
	public static final int RATE_STEP = 5;
	public static final int RATE_MAX_COUNT = 15;

	/**
	 * Both bounds are equal, so the limit is a 1200 by 1200 box and an image exceeds it if either
	 * side is larger.
	 */
	public static final int MAX_WIDTH = 1200;
	public static final int MAX_HEIGHT = 1200;

	/**
	 * Flip direction codes. The values only need to differ: 1 selects vertical and 0 selects
	 * horizontal.
	 */
	public static final int FLIP_VERTICAL = 1;
	public static final int FLIP_HORIZONTAL = 0;

	public static final int THUMBNAIL_SIZE = 100;

	/**
	 * Holds one drawable id, the same one stored at index 3 of STICKER_EMOJI_PEOPLE_ITEMS, so both
	 * show the same image.
	 */
	public static final int[] FILTER_MENU = { R.drawable.ic_emoji_p3 };

	/**
	 * Each sticker list maps a grid position to a drawable id. The people list holds 57 ids at
	 * indices 0 to 56, matching the numbers in the resource names.
	 */
	public static final int[] STICKER_EMOJI_PEOPLE_ITEMS = { // people
			R.drawable.ic_emoji_p0, R.drawable.ic_emoji_p1,
			R.drawable.ic_emoji_p2, R.drawable.ic_emoji_p3,
			R.drawable.ic_emoji_p4, R.drawable.ic_emoji_p5,
			R.drawable.ic_emoji_p6, R.drawable.ic_emoji_p7,
			R.drawable.ic_emoji_p8, R.drawable.ic_emoji_p9,
			R.drawable.ic_emoji_p10, R.drawable.ic_emoji_p11,
			R.drawable.ic_emoji_p12, R.drawable.ic_emoji_p13,
			R.drawable.ic_emoji_p14, R.drawable.ic_emoji_p15,
			R.drawable.ic_emoji_p16, R.drawable.ic_emoji_p17,
			R.drawable.ic_emoji_p18, R.drawable.ic_emoji_p19,
			R.drawable.ic_emoji_p20, R.drawable.ic_emoji_p21,
			R.drawable.ic_emoji_p22, R.drawable.ic_emoji_p23,
			R.drawable.ic_emoji_p24, R.drawable.ic_emoji_p25,
			R.drawable.ic_emoji_p26, R.drawable.ic_emoji_p27,
			R.drawable.ic_emoji_p28, R.drawable.ic_emoji_p29,
			R.drawable.ic_emoji_p30, R.drawable.ic_emoji_p31,
			R.drawable.ic_emoji_p32, R.drawable.ic_emoji_p33,
			R.drawable.ic_emoji_p34, R.drawable.ic_emoji_p35,
			R.drawable.ic_emoji_p36, R.drawable.ic_emoji_p37,
			R.drawable.ic_emoji_p38, R.drawable.ic_emoji_p39,
			R.drawable.ic_emoji_p40, R.drawable.ic_emoji_p41,
			R.drawable.ic_emoji_p42, R.drawable.ic_emoji_p43,
			R.drawable.ic_emoji_p44, R.drawable.ic_emoji_p45,
			R.drawable.ic_emoji_p46, R.drawable.ic_emoji_p47,
			R.drawable.ic_emoji_p48, R.drawable.ic_emoji_p49,
			R.drawable.ic_emoji_p50, R.drawable.ic_emoji_p51,
			R.drawable.ic_emoji_p52, R.drawable.ic_emoji_p53,
			R.drawable.ic_emoji_p54, R.drawable.ic_emoji_p55,
			R.drawable.ic_emoji_p56 };

	/**
	 * Names here start at 1, so index 0 holds ic_emoji_ac1 and index i holds ac(i+1), 36 ids in
	 * all. The other category lists start their names at 0.
	 */
	public static final int[] STICKER_EMOJI_ACTIVITY_ITEMS = { // activity
			R.drawable.ic_emoji_ac1, R.drawable.ic_emoji_ac2,
			R.drawable.ic_emoji_ac3, R.drawable.ic_emoji_ac4,
			R.drawable.ic_emoji_ac5, R.drawable.ic_emoji_ac6,
			R.drawable.ic_emoji_ac7, R.drawable.ic_emoji_ac8,
			R.drawable.ic_emoji_ac9, R.drawable.ic_emoji_ac10,
			R.drawable.ic_emoji_ac11, R.drawable.ic_emoji_ac12,
			R.drawable.ic_emoji_ac13, R.drawable.ic_emoji_ac14,
			R.drawable.ic_emoji_ac15, R.drawable.ic_emoji_ac16,
			R.drawable.ic_emoji_ac17, R.drawable.ic_emoji_ac18,
			R.drawable.ic_emoji_ac19, R.drawable.ic_emoji_ac20,
			R.drawable.ic_emoji_ac21, R.drawable.ic_emoji_ac22,
			R.drawable.ic_emoji_ac23, R.drawable.ic_emoji_ac24,
			R.drawable.ic_emoji_ac25, R.drawable.ic_emoji_ac26,
			R.drawable.ic_emoji_ac27, R.drawable.ic_emoji_ac28,
			R.drawable.ic_emoji_ac29, R.drawable.ic_emoji_ac30,
			R.drawable.ic_emoji_ac31, R.drawable.ic_emoji_ac32,
			R.drawable.ic_emoji_ac33, R.drawable.ic_emoji_ac34,
			R.drawable.ic_emoji_ac35, R.drawable.ic_emoji_ac36 };

	/**
	 * The food, nature and emotion lists each hold 14 ids, at indices 0 to 13.
	 */
	public static final int[] STICKER_EMOJI_FOOD_ITEMS = { // food
			R.drawable.ic_emoji_food0, R.drawable.ic_emoji_food1,
			R.drawable.ic_emoji_food2, R.drawable.ic_emoji_food3,
			R.drawable.ic_emoji_food4, R.drawable.ic_emoji_food5,
			R.drawable.ic_emoji_food6, R.drawable.ic_emoji_food7,
			R.drawable.ic_emoji_food8, R.drawable.ic_emoji_food9,
			R.drawable.ic_emoji_food10, R.drawable.ic_emoji_food11,
			R.drawable.ic_emoji_food12, R.drawable.ic_emoji_food13 };

	public static final int[] STICKER_EMOJI_NATURE_ITEMS = { // nature
			R.drawable.ic_emoji_nat0, R.drawable.ic_emoji_nat1,
			R.drawable.ic_emoji_nat2, R.drawable.ic_emoji_nat3,
			R.drawable.ic_emoji_nat4, R.drawable.ic_emoji_nat5,
			R.drawable.ic_emoji_nat6, R.drawable.ic_emoji_nat7,
			R.drawable.ic_emoji_nat8, R.drawable.ic_emoji_nat9,
			R.drawable.ic_emoji_nat10, R.drawable.ic_emoji_nat11,
			R.drawable.ic_emoji_nat12, R.drawable.ic_emoji_nat13 };

	public static final int[] STICKER_EMOJI_EMOTION_ITEMS = { // emotion
			R.drawable.ic_emoji_em0, R.drawable.ic_emoji_em1,
			R.drawable.ic_emoji_em2, R.drawable.ic_emoji_em3,
			R.drawable.ic_emoji_em4, R.drawable.ic_emoji_em5,
			R.drawable.ic_emoji_em6, R.drawable.ic_emoji_em7,
			R.drawable.ic_emoji_em8, R.drawable.ic_emoji_em9,
			R.drawable.ic_emoji_em10, R.drawable.ic_emoji_em11,
			R.drawable.ic_emoji_em12, R.drawable.ic_emoji_em13 };

	/**
	 * Holds 17 ids, at indices 0 to 16.
	 */
	public static final int[] STICKER_EMOJI_CELEB_ITEMS = { // celeb
			R.drawable.ic_emoji_celeb0, R.drawable.ic_emoji_celeb1,
			R.drawable.ic_emoji_celeb2, R.drawable.ic_emoji_celeb3,
			R.drawable.ic_emoji_celeb4, R.drawable.ic_emoji_celeb5,
			R.drawable.ic_emoji_celeb6, R.drawable.ic_emoji_celeb7,
			R.drawable.ic_emoji_celeb8, R.drawable.ic_emoji_celeb9,
			R.drawable.ic_emoji_celeb10, R.drawable.ic_emoji_celeb11,
			R.drawable.ic_emoji_celeb12, R.drawable.ic_emoji_celeb13,
			R.drawable.ic_emoji_celeb14, R.drawable.ic_emoji_celeb15,
			R.drawable.ic_emoji_celeb16 };

	/**
	 * Holds 35 ids, at indices 0 to 34.
	 */
	public static final int[] STICKER_EMOJI_ANIMAL_ITEMS = { // animal
			R.drawable.ic_emoji_an0, R.drawable.ic_emoji_an1,
			R.drawable.ic_emoji_an2, R.drawable.ic_emoji_an3,
			R.drawable.ic_emoji_an4, R.drawable.ic_emoji_an5,
			R.drawable.ic_emoji_an6, R.drawable.ic_emoji_an7,
			R.drawable.ic_emoji_an8, R.drawable.ic_emoji_an9,
			R.drawable.ic_emoji_an10, R.drawable.ic_emoji_an11,
			R.drawable.ic_emoji_an12, R.drawable.ic_emoji_an13,
			R.drawable.ic_emoji_an14, R.drawable.ic_emoji_an15,
			R.drawable.ic_emoji_an16, R.drawable.ic_emoji_an17,
			R.drawable.ic_emoji_an18, R.drawable.ic_emoji_an19,
			R.drawable.ic_emoji_an20, R.drawable.ic_emoji_an21,
			R.drawable.ic_emoji_an22, R.drawable.ic_emoji_an23,
			R.drawable.ic_emoji_an24, R.drawable.ic_emoji_an25,
			R.drawable.ic_emoji_an26, R.drawable.ic_emoji_an27,
			R.drawable.ic_emoji_an28, R.drawable.ic_emoji_an29,
			R.drawable.ic_emoji_an30, R.drawable.ic_emoji_an31,
			R.drawable.ic_emoji_an32, R.drawable.ic_emoji_an33,
			R.drawable.ic_emoji_an34 };

	public static final String[] FILTER_STR = { "", "@beautify face 1 780 1024",
			"@beautify face 2", "@beautify face 3 @beautify bilateral 25 3.4 1",
			"@beautify face 2 @beautify bilateral 64 2.4 1",
			"@beautify face 2 @beautify bilateral 68 1.6 1",
			"@beautify face 2 @beautify bilateral 26 1.7 1 @curve RGB(0, 0)(86, 130)(255, 255)",
			"@beautify face 2 @curve R(0, 0)(154, 89)(255, 255)RGB(0, 0)(97, 138)(255, 255)",
			"@beautify face 2 @curve R(0, 0)(122, 143)(255, 255)G(0, 0)(100, 146)(255, 255)B(0, 0)(157, 137)(255, 255)RGB(0, 0)(87, 129)(255, 255) ",
			"@beautify face 1 @curve R(0, 0)(149, 106)(255, 255)G(0, 0)(151, 100)(255, 255)B(0, 0)(148, 103)(255, 255)RGB(0, 0)(71, 132)(255, 255) ",
			"@curve R(0, 0)(129, 113)(255, 255)G(0, 0)(167, 145)(255, 255)B(0, 0)(168, 145)(255, 255)RGB(0, 0)(76, 154)(255, 255) ",
			"@beautify face 1 @curve R(0, 0)(76, 138)(255, 255)RGB(0, 0)(89, 159)(255, 255)",
			"@beautify face 1 @curve R(0, 0)(137, 100)(255, 255)G(0, 0)(168, 129)(255, 255)B(0, 0)(100, 140)(255, 255)RGB(0, 0)(95, 176)(255, 255) ",
			"@curve G(0, 0)(151, 160)(255, 255)B(0, 0)(71, 168)(255, 255)RGB(0, 0)(71, 151)(255, 255) ",
			"@beautify face 1 @curve R(0, 0)(234, 180)(255, 255)G(0, 0)(153, 127)(255, 255)B(0, 0)(223, 207)(255, 255)RGB(0, 0)(109, 156)(255, 255) ",
			"@beautify face 1 @curve R(0, 0)(180, 81)(255, 255)G(0, 0)(196, 138)(255, 255)B(0, 0)(173, 103)(255, 255)RGB(0, 0)(95, 197)(255, 255) ",
			"@beautify face 1 @curve R(0, 0)(106, 146)(255, 255)G(0, 0)(108, 145)(255, 255)B(0, 0)(82, 145)(255, 255)RGB(0, 0)(102, 146)(255, 255)",
			"@beautify face 1  @curve R(0, 0)(210, 156)(255, 255)G(0, 0)(173, 146)(255, 255)B(0, 0)(188, 229)(255, 255)RGB(0, 0)(86, 165)(255, 255) ",
			"@beautify face 1 @adjust saturation 0 ",
			"@style crosshatch 0.006 0.003 ",
			"@beautify face 1 @curve R(0, 0)(122, 207)(255, 255)G(0, 0)(183, 184)(255, 255)B(0, 0)(154, 122)(255, 255)RGB(0, 0)(62, 168)(255, 255) ",
			"@beautify face 1  @curve G(0, 0)(215, 197)(255, 255)RGB(0, 0)(87, 146)(255, 255) ",
			"@beautify face 1 @curve R(0, 0)(164, 229)(255, 255)G(0, 0)(129, 188)(255, 255)B(0, 0)(205, 129)(255, 255)RGB(0, 0)(57, 117)(255, 255) ",
			"@beautify face 1 @curve R(0, 0)(148, 119)(255, 255)G(0, 0)(239, 221)(255, 255)B(0, 0)(184, 132)(255, 255)RGB(0, 0)(173, 208)(255, 255) ",
			"@beautify face 1 @curve R(0, 0)(38, 97)(208, 143)(255, 255)G(0, 0)(30, 63)(164, 109)(255, 255)B(0, 0)(86, 44)(114, 66)(130, 103)(255, 255)RGB(0, 0)(78, 119)(255, 255) ",
			"@beautify face 1 @curve R(0, 0)(194, 250)(255, 255)G(0, 0)(168, 200)(255, 255)B(0, 0)(208, 250)(255, 255)RGB(0, 0)(20, 30)(255, 255) ",
			"@beautify face 1 @curve R(0, 0)(95, 151)(255, 255)G(0, 0)(137, 165)(255, 255)B(0, 0)(173, 148)(255, 255)RGB(0, 0)(148, 121)(255, 255) ",
			"@beautify face 1 @curve R(0, 0)(43, 77)(56, 104)(100, 166)(255, 255)G(0, 0)(35, 53)(255, 255)B(0, 0)(110, 123)(255, 212)",
			"@beautify face 1 @curve R(0, 0)(199, 218)(255, 255)G(0, 0)(79, 62)(255, 255)B(0, 0)(105, 106)(255, 255)RGB(0, 0)(181, 151)(255, 255)",
			"@beautify face 1 @curve R(0, 0)(103, 58)(119, 92)(255, 255)G(0, 0)(240, 227)(255, 255)B(0, 0)(92, 156)(255, 255)RGB(0, 0)(105, 87)(255, 255) ",
			"@curve R(0, 0)(111, 153)(255, 255)G(0, 0)(178, 149)(255, 255)B(0, 0)(172, 127)(255, 255)RGB(0, 0)(132, 146)(255, 255) " };

	/**
	 * Request code for picking a photo; the handler for the returned result has to compare against
	 * this same value.
	 */
	public static final int PHOTO_SELECT_CODE = 1;

	/**
	 * These three paths sit in the FACESTEAL folder and each ends with a separator, so file names
	 * can be appended directly. PHOTO_DIR and PHOTO_TMP_DIR lie inside CAMERA3D_DIR but repeat its
	 * expression rather than building on it, so a change to the root must be made in all three.
	 */
	public static final String PHOTO_DIR = Environment
			.getExternalStorageDirectory()
			+ File.separator
			+ "FACESTEAL" + File.separator + "RES" + File.separator;
	public static final String PHOTO_TMP_DIR = Environment
			.getExternalStorageDirectory()
			+ File.separator
			+ "FACESTEAL" + File.separator + "TMP" + File.separator;

	public static final String CAMERA3D_DIR = Environment
			.getExternalStorageDirectory()
			+ File.separator
			+ "FACESTEAL"
			+ File.separator;

	/**
	 * Menu item tags. Each value equals its field name except MENU_ITEM_SHARE, whose value is
	 * GSHARE, so comparisons must use the constant rather than the word SHARE.
	 */
	public static final String MENU_ITEM_GALLERY = "GALLERY";
	public static final String MENU_ITEM_CAMERA = "CAMERA";
	public static final String MENU_ITEM_EDIT = "EDIT";
	public static final String MENU_ITEM_SHARE = "GSHARE";
	public static final String MENU_ITEM_SAVE = "SAVE";
	public static final String MENU_ITEM_LIKE = "LIKE";
	public static final String MENU_ITEM_VC = "VC";
	public static final String MENU_ITEM_NORMAL = "NORMAL";

}
