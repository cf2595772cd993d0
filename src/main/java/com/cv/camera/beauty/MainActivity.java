/*
 * Runs the home screen. onCreate loads the layout and then wires the buttons that open the camera
 * and photo screens, open store pages and toggle a settings panel. It also creates the save
 * directory, registers an asset-backed image loader with the native filter library, and loads ads.
 * Picked or captured images come back through onActivityResult, which decodes them into the bitmap
 * field and shrinks that bitmap when it exceeds the size limits.
 */
package com.cv.camera.beauty;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cv.camera.utils.Constant;
import com.cv.camera.utils.ImageManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.nativePort.CGENativeLibrary.LoadImageCallback;

public class MainActivity extends Activity {
	private static final String TAG = MainActivity.class.getSimpleName();
	
	private Bitmap bitmap;

	private InterstitialAd interstitial;
	
	private LinearLayout settingBox;
	
	/**
	 * The native filter library calls loadImage with the name of an image it needs, and that image
	 * is read from the app's assets; a missing asset is logged and gives null. The library then
	 * calls loadImageOK, which recycles the bitmap, so nothing may use that bitmap afterwards.
	 */
	public LoadImageCallback loadImageCallback = new LoadImageCallback()
	{
		
		@Override
		public Bitmap loadImage(String name, Object arg)
		{
			Log.i("wysaid", "正在加载图片: " + name);
			AssetManager am = getAssets();
			InputStream is;
			try
			{
				is = am.open(name);
			}
			catch (IOException e)
			{
				Log.e("wysaid", "Can not open file " + name);
				return null;
			}
			
			// decodeStream gives null if the bytes are not an image, and the stream is closed
			// either way.
			Bitmap bmp = BitmapFactory.decodeStream(is);
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return bmp;
		}

		@Override
		public void loadImageOK(Bitmap bmp, Object arg)
		{
			Log.i("wysaid", "加载图片完毕， 可以自行选择 recycle or cache");
			bmp.recycle();
		}
		
	};	
	
	/**
	 * Registers loadImageCallback with a null argument, so arg is null in both callbacks; a
	 * failure is only logged and startup continues.
	 */
	private void prepareCGE()
	{
		try
		{
			CGENativeLibrary.setLoadImageCallback(loadImageCallback, null);				
		} 
		catch (Exception e)
		{
			Log.e(TAG, Log.getStackTraceString(e));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_activity);
				
		// prepare and prepareAD look views up by id, so they must run after setContentView.
		prepare();
		doSetup();
		prepareCGE();
		
		prepareAD();
	}
	
	public void doSetup()
	{
		try
		{
			// mkdirs also creates missing parent directories; its boolean result is not checked,
			// and exceptions are only logged.
			File tmpDir = new File(Constant.MAIN_DIR);
			if (!tmpDir.exists())
			{
				tmpDir.mkdirs();
			}				
			
		} 
		catch (Exception e)
		{
			Log.e(TAG, Log.getStackTraceString(e));
		}
	}
	
	/**
	 * The banner is requested at once, but the interstitial is only created and given a listener
	 * here; it requests nothing until showAd.
	 */
	public void prepareAD()
	{
		try
		{
			AdView adView = (AdView) this.findViewById(R.id.adView);
			
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);				
			
			interstitial = new InterstitialAd(this);
			
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			interstitial.setAdListener(new AdListener()
			{
				
				// Shows the interstitial as soon as a request started by showAd finishes loading,
				// so each successful showAd call ends with an ad on screen.
				public void onAdLoaded()
				{
					super.onAdLoaded();
					interstitial.show();
				}
			});
		} 
		catch (Exception e)
		{
			Log.e(TAG, Log.getStackTraceString(e));
		}	
		
	}	

	/**
	 * Depends on prepareAD having created interstitial; otherwise the null access is caught and
	 * logged.
	 */
	public void showAd()
	{
		try
		{
			AdRequest adRequestInterstitial = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInterstitial);			
		} 
		catch (Exception e)
		{
			Log.e(TAG, Log.getStackTraceString(e));
		}
		
	}

	private void prepare() {
		try
		{		
			// All listeners are set inside one try block, so a missing view id stops the wiring of
			// every later button, and the error is only logged.
			findViewById(R.id.camera).setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					Intent recent = new Intent(MainActivity.this, CameraActivity.class);
					startActivity(recent);					
				}
			});
			findViewById(R.id.gallery).setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					Intent recent = new Intent(MainActivity.this, PhotoActivity.class);
					startActivity(recent);				
				}
			});	
			findViewById(R.id.recent).setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					Intent recent = new Intent(MainActivity.this, PhotoActivity.class);
					startActivity(recent);				
				}
			});
			
			// Each promotion button passes a fixed package id to linkApp, which opens that
			// package's store page.
			findViewById(R.id.promo_mirror).setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					linkApp("com.cv.camera.mirror.free");
				}
			});

			findViewById(R.id.promo_warp).setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					linkApp("com.cv.camera.warp");
				}
			});

			findViewById(R.id.promo_grid).setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					linkApp("com.cv.camera.collage");
				}
			});	
			findViewById(R.id.promo_selfie).setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					linkApp("com.ca.photo.live.selfie");
				}
			});	
			findViewById(R.id.promo_editor).setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					linkApp("com.pe.photo.editor");
				}
			});	
			findViewById(R.id.promo_xmas).setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					linkApp("com.ca.photo.live.christmas");
				}
			});	
			findViewById(R.id.promo_video).setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					linkApp("com.cv.camera.video.editor");
				}
			});	
			findViewById(R.id.promo_art).setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					linkApp("com.ca.photo.live.art");
				}
			});			

			// settingBox is looked up once here and read by the toggle below; each click switches
			// it between GONE and VISIBLE, and a box that is INVISIBLE becomes GONE.
			settingBox = (LinearLayout) findViewById(R.id.setting_box);
			findViewById(R.id.setting).setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					if (settingBox.getVisibility() == View.GONE) {
						settingBox.setVisibility(View.VISIBLE);
					} else {
						settingBox.setVisibility(View.GONE);
					}
				}
			});			
			
			
			findViewById(R.id.rate).setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					// getPackageName returns this app's own id, so the rate button opens this
					// app's own store page.
					linkApp(getPackageName());
				}
			});				

			
			findViewById(R.id.more_app).setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					linkApp("com.cv.camera.mirror.free");
				}
			});				

			((TextView)findViewById(R.id.save_location_text)).setText("sdcard/BEAUTY_CA");
		} 
		catch (Exception e)
		{				
			Log.e(TAG, Log.getStackTraceString(e));
		}
	}
	
	private void linkApp(String pkg) {
		try
		{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));	
		} 
		catch (Exception e)
		{
			Log.e(TAG, Log.getStackTraceString(e));
		}		
	}


	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are handled, and request codes other than the two below are
		// ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				// pick image from gallery
				case Constant.PHOTO_SELECT_CODE:
					loadImage(data.getData());
					handleBitmap();
					break;
				// picture taken with the camera
				case CameraActivity.REQUEST_CODE_CAPTURE:
					// Reads the photo that the camera screen wrote to a fixed temporary path;
					// decodeFile gives null when that file is missing, and handleBitmap then
					// returns at once.
					bitmap = BitmapFactory.decodeFile(Constant.CAMERA_TMP_IMAGE_PATH);
					setBitmap(bitmap, true);
					handleBitmap();
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * Resizes when either side is over its limit, for example a wide image whose height is within
	 * range; getResizedDim returns the new width in entry 0 and the new height in entry 1.
	 */
	private void handleBitmap() {
		if (bitmap == null) return;
		if (bitmap.getWidth() > Constant.MAX_WIDTH || bitmap.getHeight() > Constant.MAX_HEIGHT) {
			int[] sizes = ImageManager.getResizedDim(bitmap);
			bitmap = ImageManager.getResizedBitmap(bitmap, sizes[0], sizes[1]);
		}
	}
		
	/**
	 * If the URI cannot be opened, the bitmap is set to null; a stream that was opened is closed
	 * afterwards whether or not decoding produced a bitmap.
	 */
	private void loadImage(Uri data)
	{
		InputStream stream = null;
		try {
			stream = getContentResolver().openInputStream(data);
			bitmap = BitmapFactory.decodeStream(stream);
			setBitmap(bitmap, true);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			setBitmap(null, true);
		}
		if (stream != null)
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	}

	private void setBitmap(Bitmap bm, boolean resetCache)
	{
		bitmap = bm;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
