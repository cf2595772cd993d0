package com.cv.camera.beauty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.cv.camera.utils.Constant;

import java.io.File;

/**
 * Asks the device's camera app for a picture saved at CAMERA_TMP_IMAGE_PATH and opens the editor
 * on it. It shows nothing of its own and finishes once the camera app returns.
 */
public class CameraActivity extends Activity {
	private static final String TAG = CameraActivity.class.getSimpleName();
	public static final int REQUEST_CODE_CAPTURE = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try
		{
			Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Constant.CAMERA_TMP_IMAGE_PATH)));
			startActivityForResult(capture, REQUEST_CODE_CAPTURE);
		}
		catch (Exception e)
		{
			Log.e(TAG, Log.getStackTraceString(e));
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK) {
			Intent photo = new Intent(this, PhotoActivity.class);
			photo.putExtra(Constant.PATH_KEY, Constant.CAMERA_TMP_IMAGE_PATH);
			startActivity(photo);
		}
		finish();
	}
}
