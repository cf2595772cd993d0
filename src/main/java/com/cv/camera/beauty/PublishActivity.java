/*
 * Reads a file path from the PATH_KEY extra and decodes that file into the publish image view. A
 * tap on the share button offers the same file to the system chooser as a JPEG stream, and the
 * path field ties the display and the share together.
 */
package com.cv.camera.beauty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cv.camera.utils.Constant;
import com.cv.camera.utils.ImageManager;

import java.io.File;

/**
 * Shows the picture saved at the PATH_KEY extra and shares it through the system chooser.
 */
public class PublishActivity extends Activity {
	private String path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish);
		path = getIntent().getStringExtra(Constant.PATH_KEY);
		((ImageView) findViewById(R.id.publish_image)).setImageBitmap(ImageManager.getBitmapFromSDCard(path));
		findViewById(R.id.publish_share).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType(Constant.MIME_JPG);
				// Shares the file Uri rather than the decoded bitmap, so the receiving app reads
				// the saved file itself.
				share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
				startActivity(Intent.createChooser(share, getString(R.string.share)));
			}
		});
	}
}
