/*
 * Edits a single photo: onCreate loads a bitmap from the path passed in the intent or asks the
 * gallery for one, shows it in an OpenGL image view, and sets up panels for filters, emoji
 * stickers and text stickers, plus a random-filter button. The chosen filter is kept in
 * _currentConfig and is applied again, together with _bitmap, whenever the GL surface is created.
 * Stickers and text go into a drawable overlay laid over the image. The capture button reads back
 * the filtered bitmap, save draws the overlay onto it, writes a numbered JPEG and opens
 * PublishActivity with the file's path. Banner and interstitial ads load after all other setup.
 */
package com.cv.camera.beauty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cv.camera.tools.sticker.Addon;
import com.cv.camera.tools.sticker.CAApp;
import com.cv.camera.tools.sticker.EffectUtil;
import com.cv.camera.tools.sticker.MyImageViewDrawableOverlay;
import com.cv.camera.utils.Constant;
import com.cv.camera.utils.Helper;
import com.cv.camera.utils.ImageManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.larswerkman.holocolorpicker.ColorPicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Random;

import org.wysaid.myUtils.MsgUtil;
import org.wysaid.view.ImageGLSurfaceView;

public class PhotoActivity extends Activity {
    private static final String TAG = "PhotoActivity";
    private ImageView shuffleBtn;
	private ImageGLSurfaceView _imageView;
	private Bitmap _bitmap;
	/**
	 * Config string from configStrs that is currently applied; list taps and shuffles replace it,
	 * and the surface callback applies it again.
	 */
	private String _currentConfig;
	private String[] configStrs;
	public static final int REQUEST_CODE_PICK_IMAGE = 1;
	/**
	 * Static, so the display-mode cycle position is kept across instances of this activity; only
	 * switchDisplayMode changes it.
	 */
	static int displayIndex = 0;
	private RecyclerFilterItemAdapter adapter;
	private RecyclerView recyclerView;
	private InterstitialAd interstitial;
	private SeekBar seekBar;
	private ImageView captureBtn;
	private ImageView effectBtn;
	private LinearLayout filterBox;
	private LinearLayout stickerBox;
	private GridView stickerGridView;
	private EditText editText;
	private Typeface[] typeFaces;
	/**
	 * Resource ids of the emoji set shown in the sticker grid; the grid click handler indexes into
	 * it by position, so it must stay in step with the adapter last set.
	 */
	private int[] currentStickerItems;
	private ViewGroup wrapper;
	private MyImageViewDrawableOverlay drawableOverlay;
	private LinearLayout textBox;
	private int gridHeight;
	
	/**
	 * Loads the banner, then creates an interstitial whose listener shows it as soon as it has
	 * loaded; the listener is attached before showAd starts the load. Any exception is logged and
	 * setup goes on.
	 */
	public void prepareAD(){
		try{
			AdView adView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			interstitial = new InterstitialAd(PhotoActivity.this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					interstitial.show();
				}
			});
			showAd();
		} catch(Exception e){
			Log.e(TAG, Log.getStackTraceString(e));
		} 
	}
		
	private void prepare() {
		try {
			// A quarter of the screen height, e.g. 1920 px gives 480; prepareSticker and
			// prepareText size their grids with it, so prepare must run before them.
			gridHeight = CAApp.getApp().getScreenHeight() / 4;
			// image
			captureBtn = (ImageView) findViewById(R.id.captureBtn);
			captureBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The GL view returns the filtered image through this callback rather than as
					// a return value; save then draws the overlay onto it.
					_imageView.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
						@Override
						public void get(Bitmap bmp) {
							save(bmp);
						}
					});
				}
			});

			// addon
			effectBtn = (ImageView) findViewById(R.id.effectBtn);
			effectBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showBox(view);
				}
			});
			findViewById(R.id.stickerBtn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showBox(v);
				}
			});
			findViewById(R.id.textBtn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showBox(view);
				}
			});
			// randomise button
			shuffleBtn = (ImageView) findViewById(R.id.shuffleBtn);
			shuffleBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					doShuffle();
				}
			});
			// seek bar
			seekBar = (SeekBar) findViewById(R.id.seekBar);
			seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Maps seek bar progress to filter strength, e.g. 50 becomes 0.5.
					float intensity = progress / 100.0f;
					_imageView.setFilterIntensity(intensity);
				}
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
			// bitmap
			String path = getIntent().getStringExtra(Constant.PATH_KEY);
			// With no path in the intent the gallery picker is launched, and _bitmap stays unset
			// until onActivityResult fills it.
			if (path != null) {
				_bitmap = ImageManager.getBitmapFromSDCard(path);
			} else {
				browseGallery();
			}
			// init image
			_imageView = (ImageGLSurfaceView) findViewById(R.id.imageView);
			// The surface can be created after this method returns, so the bitmap and the current
			// filter are applied from this callback rather than straight away.
			_imageView.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
				@Override
				public void surfaceCreated() {
					_imageView.setImageBitmap(_bitmap);
					_imageView.setFilterWithConfig(_currentConfig);
				}
			});
			_imageView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FILL);
		} catch(Exception e){
			Log.e(TAG, Log.getStackTraceString(e));
		}
	}
	
	private void prepareRecycleView() {
		try {
			filterBox = (LinearLayout) findViewById(R.id.filter_box);
			configStrs = Constant.FILTER_STR;
			Log.e(TAG, "configStrs length : " + configStrs.length);
			LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
			recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			recyclerView.setLayoutManager(layoutManager);
			adapter = new RecyclerFilterItemAdapter(Session.filters);
			adapter.SetOnItemClickListener(new RecyclerFilterItemAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(View v, int position) {
				  // The list position is used directly as an index into configStrs, so
				  // Session.filters must be in the same order and no longer than
				  // Constant.FILTER_STR.
				  _currentConfig = configStrs[position];
				  _imageView.setFilterWithConfig(_currentConfig);
				  // Clears the selection on the rows currently attached to the RecyclerView, then
				  // marks the tapped row.
				  for(int i = 0; i < recyclerView .getChildCount(); i++){
				    recyclerView .getChildAt(i).setSelected(false);
	            }
	            v.setSelected(true);
			  }
			});
			recyclerView.setHasFixedSize(true);
			recyclerView.setAdapter(adapter);
		} catch(Exception e){
			Log.e(TAG, Log.getStackTraceString(e));
		}
	}
	
	@SuppressLint("InflateParams")
	private void prepareSticker(){
		try{
			wrapper = (ViewGroup) findViewById(R.id.wrapper);
			// The overlay is inflated without a parent and sized to the full screen before it is
			// added to the wrapper over the image.
			View overlay = LayoutInflater.from(this).inflate(R.layout.view_drawable_overlay, null);
			drawableOverlay = (MyImageViewDrawableOverlay) overlay.findViewById(R.id.drawable_overlay);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams( CAApp.getApp().getScreenWidth(), CAApp.getApp().getScreenHeight());
			drawableOverlay.setLayoutParams(params);
			overlay.setLayoutParams(params);
			wrapper.addView(overlay);			
			
			stickerBox = (LinearLayout)findViewById(R.id.sticker_box);
			stickerGridView = (GridView)findViewById(R.id.sticker_box_grid);

			ViewGroup.LayoutParams layoutParams = stickerGridView.getLayoutParams();
			layoutParams.height = gridHeight;
			stickerGridView.setLayoutParams(layoutParams);
			
			currentStickerItems = Constant.STICKER_EMOJI_PEOPLE_ITEMS;
			stickerGridView.setAdapter(new ImageAdapter(this,currentStickerItems,"S"));
			stickerGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					// Builds a sticker from the resource id at the tapped position of the emoji
					// set now shown; removing a sticker needs no action here.
					Addon sticker = new Addon(currentStickerItems[position]);
					EffectUtil.addStickerImage(drawableOverlay, PhotoActivity.this, sticker, 
							new EffectUtil.StickerCallback() {	
								@Override
								public void onRemoveSticker(Addon sticker) {}
							});
				}
			});			
		} catch(Exception e){
			Log.e(TAG, Log.getStackTraceString(e));
		}
	}
	
	
	int textIndex = 0;
	private void prepareText(){
		try{
			textBox = (LinearLayout)findViewById(R.id.text_box);
			editText = (EditText)findViewById(R.id.text_view);
			// One Typeface per file in the fonts asset folder; positions in the font grid index
			// this array.
			String[] fonts = getResources().getAssets().list("fonts");
			typeFaces = new Typeface[fonts.length ];
			for(int i = 0 ; i < fonts.length; i ++){
				typeFaces[i] = Typeface.createFromAsset(getAssets(),"fonts/" + fonts[i]);
			}			
			final ColorPicker textColorPicker = (ColorPicker) findViewById(R.id.text_color);	
			textColorPicker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {
				@Override
				public void onColorChanged(int color) {
					editText.setTextColor(color);
				}
			});
			
			// The default font is the eleventh when more than ten exist, otherwise the last, e.g.
			// 5 fonts picks index 4. With no fonts the index is -1; the exception is caught below
			// and the rest of the text setup is skipped.
			if(typeFaces.length > 10){
				editText.setTypeface(typeFaces[10]);	
			} else{
				editText.setTypeface(typeFaces[typeFaces.length-1]);		
			}
			
			final GridView gridView = (GridView)findViewById(R.id.font_box_grid);
			gridView.setAdapter(new GridFontItemAdapter(this,typeFaces));
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					editText.setTypeface(typeFaces[position]);
				}
			});
			
			ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
			layoutParams.height = gridHeight;
			gridView.setLayoutParams(layoutParams);

			findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Blank or whitespace-only text adds nothing, but the field is still cleared,
					// the keyboard hidden and all panels closed.
					String currentText = editText.getText().toString();
					if (currentText.trim().length() > 0) addText();
					editText.setText("");
					hideKeyboard(editText);
					invisibleBoxes(view);
				}
			});	
			// The keyboard, font and colour buttons switch the text panel between typing, the font
			// grid and the colour picker, and the keyboard is hidden whenever the grid or picker
			// is shown.
			findViewById(R.id.keyboard).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					showKeyboard(editText);
					gridView.setVisibility(View.GONE);
					textColorPicker.setVisibility(View.GONE);
				}
			});
			
			findViewById(R.id.font).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					hideKeyboard(editText);
					gridView.setVisibility(View.VISIBLE);
					textColorPicker.setVisibility(View.GONE);
				}
			});
			
			findViewById(R.id.color).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					hideKeyboard(editText);
					gridView.setVisibility(View.GONE);
					textColorPicker.setVisibility(View.VISIBLE);
				}
			});
			findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {			
					hideKeyboard(editText);
					invisibleBoxes(view);
				}
			});
		} catch(Exception e){
		  Log.e(TAG, Log.getStackTraceString(e));
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: prepare computes gridHeight and finds _imageView before the sticker and
		// text panels use them, and showBox needs all three panels found before any button is
		// tapped.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);
		prepare();
		prepareRecycleView();
		prepareSticker();
		prepareText();
		prepareAD();
	}

	@SuppressLint("SimpleDateFormat")
	public String save(Bitmap bitmap) {
	  String path = null;
	  try{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The photo number is read and incremented but stored only after the JPEG is written, so a
		// failed save reuses the same number; e.g. a stored 7 writes FILE_PREFIX8.jpeg.
		int ID = settings.getInt(Constant.PHOTO_ID, 0);
		ID = ID + 1;
		File dir = new File(Constant.MAIN_DIR);
		if (!dir.exists())dir.mkdirs();
		path = Constant.MAIN_DIR + "/" + Constant.FILE_PREFIX + ID + ".jpeg";
		// Matches the bitmap to the view's width and height before EffectUtil.applyOnSave draws
		// the overlay's stickers onto it.
		Bitmap resultBitmap = Helper.scaleCropToFit(bitmap, _imageView.getWidth(), _imageView.getHeight());
		Log.e(TAG,"w : h : " + bitmap.getWidth() + " : " + _imageView.getWidth() + " " + bitmap.getHeight() + " : " + _imageView.getHeight());
		Canvas canvas = new Canvas(resultBitmap);
		EffectUtil.applyOnSave(canvas, drawableOverlay);
		FileOutputStream out = new FileOutputStream(path);
		resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		// The bitmap is recycled right after compressing, so it must not be used past this point.
		resultBitmap.recycle();
		out.close();
		SharedPreferences.Editor prefsEditor = settings.edit();
		prefsEditor.putInt(Constant.PHOTO_ID, ID);
		prefsEditor.commit();
		Intent recent = new Intent(this,PublishActivity.class);
        recent.putExtra(Constant.PATH_KEY, path);
        startActivity(recent);
      } catch (Exception e){
        Log.e(TAG, "save Exception  ",e);
        path = null;
      }
		return path;
	}

	/**
	 * Swaps the emoji set and rebuilds the grid adapter; a view id not listed keeps the current
	 * set but still rebuilds the adapter.
	 */
	public void doCategoryEmoji(View view) {
		switch (view.getId()) {
		case R.id.emojiPeople :
			currentStickerItems = Constant.STICKER_EMOJI_PEOPLE_ITEMS;
			break;
		case R.id.emojiActivity :
			currentStickerItems = Constant.STICKER_EMOJI_ACTIVITY_ITEMS;
			break;
		case R.id.emojiCeleb :
			currentStickerItems = Constant.STICKER_EMOJI_CELEB_ITEMS;
			break;
		case R.id.emojiFood :
			currentStickerItems = Constant.STICKER_EMOJI_FOOD_ITEMS;
			break;
		case R.id.emojiEmotion :
			currentStickerItems = Constant.STICKER_EMOJI_EMOTION_ITEMS;
			break;
		case R.id.emojiNature :
			currentStickerItems = Constant.STICKER_EMOJI_NATURE_ITEMS;
			break;
		case R.id.emojiAnimal :
			currentStickerItems = Constant.STICKER_EMOJI_ANIMAL_ITEMS;
			break;
		default:
			break;
		}
		stickerGridView.setAdapter(new ImageAdapter(this,currentStickerItems,"S"));
	}	

	public void doCloseEmoji(View view) {
		stickerBox.setVisibility(LinearLayout.GONE);
	}
	
	/**
	 * Hides the other panels first, then toggles the one for the tapped button; opening the text
	 * panel also raises the keyboard, and closing it lowers the keyboard.
	 */
	private void showBox(View view) {
		invisibleBoxes(view);
		switch(view.getId()){
			case R.id.effectBtn: if(filterBox.getVisibility() == View.GONE){
				filterBox.setVisibility(LinearLayout.VISIBLE); } else{
				filterBox.setVisibility(LinearLayout.GONE); } break;
			case R.id.stickerBtn: if(stickerBox.getVisibility() == View.GONE){
				stickerBox.setVisibility(LinearLayout.VISIBLE); } else{
				stickerBox.setVisibility(LinearLayout.GONE); } break;
			case R.id.textBtn: if(textBox.getVisibility() == View.GONE){
				showKeyboard(editText);
				textBox.setVisibility(LinearLayout.VISIBLE); } else{
				textBox.setVisibility(LinearLayout.GONE);
				hideKeyboard(editText); }  break;
		 }
	}	
	
	private void addText() {
	  try {
		// Copies the edit field's text, colour, pixel size and font into a new TextView, which
		// ImageManager renders to a bitmap sticker; textIndex gives each text sticker its own
		// increasing number.
		TextView textView = new TextView(this);
		textView.setText(editText.getText().toString());
		textView.setTextColor(editText.getTextColors());
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, editText.getTextSize());
		textView.setTypeface(editText.getTypeface());
		Addon sticker = new Addon(textIndex++,ImageManager.getBitmapTextView(textView));
		EffectUtil.addStickerImage(drawableOverlay, this, sticker, new EffectUtil.StickerCallback() {
			@Override
			public void onRemoveSticker(Addon sticker) {}
		});
      } catch(Exception e){
          Log.e(TAG, Log.getStackTraceString(e));
      }
	}
	
	private void hideKeyboard(View view){
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
	
    private void showKeyboard(EditText view){
    	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    	view.requestFocus();
    	imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
    
    /**
     * Hides every panel except the one for the given button, so any other view, such as accept or
     * close, hides all three; for the text button the keyboard is hidden first.
     */
    private void invisibleBoxes(View view) {
		if (view.getId() == R.id.textBtn) { hideKeyboard(view); }
		if (view.getId() != R.id.textBtn) { textBox.setVisibility(LinearLayout.GONE); }
		if (view.getId() != R.id.stickerBtn) { stickerBox.setVisibility(LinearLayout.GONE); }
		if (view.getId() != R.id.effectBtn) { filterBox.setVisibility(LinearLayout.GONE); }
	}
	
	public void showAd(){
		try{
			// Starts loading the interstitial; the listener set in prepareAD shows it once loaded.
			// If prepareAD has not created it, the exception is logged.
			AdRequest adRequestInterstitial = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestInterstitial);
		} catch(Exception e){
			Log.e(TAG, Log.getStackTraceString(e));
		}  
	}

	private void browseGallery() {
		try{
			Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
			photoPickerIntent.setType("image/*");
			startActivityForResult(photoPickerIntent, REQUEST_CODE_PICK_IMAGE);
		} catch(Exception e){
		  Log.e(TAG, Log.getStackTraceString(e));
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			// A cancelled pick does nothing; a failure to open or decode the image shows an error
			// toast.
			case REQUEST_CODE_PICK_IMAGE : if (resultCode == RESULT_OK) {
				try {
					InputStream stream = getContentResolver().openInputStream(data.getData());
					Bitmap bmp = BitmapFactory.decodeStream(stream);
					stream.close();
					int w = bmp.getWidth();
					int h = bmp.getHeight();
					// Factor that fits the longer side into 2048 px, e.g. 4096x3072 gives 2 and
					// becomes 2048x1536; an image within 2048 on both sides is used as decoded.
					float s = Math.max(w / 2048.0f, h / 2048.0f);
					if (s > 1.0f) {
						w = (int) (w / s);
						h = (int) (h / s);
						_bitmap = Bitmap.createScaledBitmap(bmp, w, h, false);
					} else {
						_bitmap = bmp;
					}
					_imageView.setImageBitmap(_bitmap);
				} catch (Exception e) {
					e.printStackTrace();
					MsgUtil.toastMsg(this, "Error: 未能打开图片");
				}
			} break;
		  default: break;
	  }
	}

	private void doShuffle() {
		try{
			Random rand = new Random();
			// Picks a random entry of configStrs and applies it; the selected row in the filter
			// list stays as it was.
			int index = rand.nextInt(configStrs.length);
			_currentConfig = configStrs[index];
			_imageView.setFilterWithConfig(_currentConfig);
		} catch(Exception e){
  		  Log.e(TAG, Log.getStackTraceString(e));
  	  	}
	}

	@Override
	public void onDestroy() {
		Log.i("wysaid", "Filter Demo onDestroy...");
		EffectUtil.clear();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		Log.i("wysaid", "Filter Demo onPause...");
		super.onPause();
		// The GL view releases its resources before pausing; onResume only resumes it, and the
		// surface callback applies _bitmap and _currentConfig again if the surface is created
		// anew.
		_imageView.release();
		_imageView.onPause();
	}

	@Override
	public void onResume() {
		Log.i("wysaid", "Filter Demo onResume...");
		super.onResume();
		_imageView.onResume();
	}

	public void switchDisplayMode(View view) {
		ImageGLSurfaceView.DisplayMode[] tpModes = { ImageGLSurfaceView.DisplayMode.DISPLAY_SCALE_TO_FILL,ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FILL, ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT };
		// Pre-increments, so the first call picks index 1 (aspect fill), then 2, then 0, cycling
		// through the three modes.
		_imageView.setDisplayMode(tpModes[++displayIndex % tpModes.length]);
	}
}
