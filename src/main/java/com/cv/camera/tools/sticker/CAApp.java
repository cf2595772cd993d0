package com.cv.camera.tools.sticker;

import android.app.Application;

/**
 * The application; the editor asks it for the screen size when it lays out the sticker overlay and
 * the grids.
 */
public class CAApp extends Application {
	private static CAApp app;

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
	}

	public static CAApp getApp() {
		return app;
	}

	public int getScreenWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	public int getScreenHeight() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
