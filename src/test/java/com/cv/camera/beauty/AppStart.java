package com.cv.camera.beauty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cv.camera.utils.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric, its host here (not a test): launches MainActivity the way the
 * launcher would, or the activity named by -Dactivity with -Dpicture as its PATH_KEY, and writes
 * what its window shows to target/&lt;activity&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		String name = System.getProperty("activity", "MainActivity");
		Class<? extends Activity> cls = Class.forName("com.cv.camera.beauty." + name).asSubclass(Activity.class);
		Intent intent = new Intent(Intent.ACTION_MAIN);
		String picture = System.getProperty("picture");
		if (picture != null) {
			intent.putExtra(Constant.PATH_KEY, picture);
		}
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		ShadowLooper.idleMainLooper();
		View window = activity.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(screen));
		File png = new File("target", name + ".png");
		try (OutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to " + png.getAbsolutePath());
	}
}
