// Stand-in for the GPU image-filter library's native port (org.wysaid), which is not served here.
// It keeps the image loader that the app registers, as the native side would.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {
	public interface LoadImageCallback {
		Bitmap loadImage(String name, Object arg);

		void loadImageOK(Bitmap bmp, Object arg);
	}

	private static LoadImageCallback loadImageCallback;
	private static Object callbackArg;

	public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
		loadImageCallback = callback;
		callbackArg = arg;
	}
}
