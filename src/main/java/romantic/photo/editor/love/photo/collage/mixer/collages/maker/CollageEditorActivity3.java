/*
 * Runs a photo-collage editor screen: it loads a frame drawable and a random texture masked to
 * that frame, lets the user fill the frame's slots with picked photos, and adds text, stickers and
 * freehand drawing on a CollageView. Slot rectangles and crop paths come from FrameTemplates2
 * points and shapes, mapped to screen space by mapRectToImage. That method also stores scaleX and
 * scaleY, which the path-building loops read, so it must run before each path is built. The
 * one-based slot number is stored in selectedIndex before the photo picker opens, and layerIndex
 * counts added photos. Saving is only offered once that count exceeds the view's slot count.
 * Interstitial and native ads are loaded alongside.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.telvivo.save.BitmapLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Receives taps and button presses from CollageView, plus sticker, font, colour, frame and item
 * callbacks from the adapters and dialogs it creates.
 */
public class CollageEditorActivity3 extends Activity implements View.OnClickListener, CollageActionListener, SkewListener, ItemTouchListener {

	private LinearLayout textDonePanel;
	private ImageView stickerEmoticon;
	/**
	 * Used both as a drawable resource id (decoded in onCreate) and as the key into
	 * FrameTemplates2 for slot points and shapes; 0 means no frame bitmap is decoded.
	 */
	int frameIndex;
	/**
	 * Display density, used by applyText to turn the 35 dp text size into pixels.
	 */
	private float density;

	/**
	 * The touch that opened the item dialog, kept so replaceImageInRegion can test which crop
	 * region it fell in.
	 */
	private TouchInfo touchInfo;
	/**
	 * Read from the launching intent only when a "frame" extra is also present, then handed to
	 * ThumbnailLoader to choose which frame thumbnails to list.
	 */
	private int collageType;
	private Dialog stickerDialog;
	private GridView stickerGrid;
	private ImageView emojiButton;
	private ImageView snapButton;

	private ImageView stickerLove;

	private ImageView stickerFood;

	private ImageView stickerFlower;

	private ImageView stickerHand;

	private ImageView stickerComic;

	private ImageView stickerVector;

	private ImageView stickerFlag;

	private ImageView stickerFestival;

	String savedPath;

	Bitmap frameBitmap;

	Bitmap collageBitmap;

	boolean hasChanges;

	private InterstitialAd interstitialAd;

	/**
	 * Static, so it is shared by every instance of this activity; it is reassigned on each
	 * onCreate.
	 */
	private static File saveFolder;

	CollageView collageView;

	/**
	 * Uses a fresh Random per call; an empty array makes nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(int[] array)
	{
		int rnd = new Random().nextInt(array.length);
		return array[rnd];
	}

	public CollageEditorActivity3()
	{
		super();
		// Created here so onCreate can clear it before any item exists.
		items = new ArrayList();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

	    super.onCreate(savedInstanceState);

	    setContentView(R.layout.c853);
	    backgroundColor = Color.TRANSPARENT;
	    NativeAdUtils.enabled = true;

		// The ad must exist before loadInterstitialAd, which dereferences interstitialAd with no
		// null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener2(this));
		loadInterstitialAd();
		MobileAds.initialize(this, getString(R.string.APPID));

		NativeAdUtils.loadNativeAdWithSound(this);

		frameTemplates = new FrameTemplates2();

		// Both folders are created when missing; the result of mkdirs is not checked, so a failed
		// creation goes unnoticed here.
		saveFolder = new File(NativeAdUtils.effectsFolderPath);
		if(!saveFolder.exists())
		saveFolder.mkdirs();

		File cacheFolder = new File(NativeAdUtils.cacheFolderPath);
		if(!cacheFolder.exists())
		cacheFolder.mkdirs();

		collagePanel = this.findViewById(R.id.includestyle);

		frameIndex = 0;
		// Without extras or without "frame", frameIndex stays 0 and collageType keeps its default
		// of 0.
		Bundle params = getIntent().getExtras();
		if (params!=null) {
			if (params.containsKey("frame") ) {
				collageType = params.getInt("type");
				frameIndex = params.getInt("frame");
			}
		}
	    this.collageView = ((CollageView)findViewById(R.id.clgmagicview));
	    this.collageView.setOnTapListener(this);
	    this.collageView.setOnButtonClickListener(this);
	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	    // Brush colour is read from the same "color_1" preference that showColorPicker's drawing
	    // mode works with, with a red default when unset.
	    int color = prefs.getInt("color_1",0xFFF31919);

	    collageView.setBrushColor(color);

	    this.sizeSeekBar = ((SeekBar)findViewById(R.id.dummy2));
	    // The brush-size bar runs from 0 to 50 and starts at 10.
	    this.sizeSeekBar.setMax(50);
	    this.sizeSeekBar.setProgress(10);
	    this.sizeSeekBar.setOnSeekBarChangeListener(new ClampedSeekBarListener(this));
	    this.textureLayout = findViewById(R.id.includetexture);

	    stickerPanel = this.findViewById(R.id.includesticker);
	    textDonePanel = ((LinearLayout)findViewById(R.id.includestickertexttypes));

	    // Must be found before loadTextureList, which adds one swatch view per texture into this
	    // container.
	    textureContainer = ((LinearLayout)findViewById(R.id.lintextures));

	    this.loadTextureList();
	    this.textureLayout.setVisibility(View.GONE);

	    this.drawPanel = this.findViewById(R.id.meaningless3);

	    Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	    // The screen size found here bounds decoded photos and is the base for mapRectToImage's
	    // scaling.
	    this.screenSize = CollageEditorActivity3.getDisplaySize(display);

	    // Decoded at source pixel size and handed to initFrame as the picture shown in empty
	    // slots.
	    this.addPhotoBitmap = this.decodeResourceBitmap(R.drawable.addphoto,false);

	    // Only a non-zero frame id is decoded and set as the frame bitmap.
	    if(frameIndex!=0)
	    {
	    	frameBitmap = this.decodeResourceBitmap(frameIndex,false);
	        this.collageView.setFrameBitmap(frameBitmap);
	        collageView.invalidate();
	    }

		this.textInput = ((EditText)findViewById(R.id.textEdit));
		this.setupTextListeners();

	    this.items.clear();
	    this.textPanel = ((LinearLayout)findViewById(R.id.incudetext));
	    textPanel.setVisibility(View.INVISIBLE);
	    // The view asks for slot points through this method reference, so it always uses the same
	    // templates as this activity.
	    collageView.setSlotSource(frameTemplates::getPoints);
	    collageView.initFrame(frameIndex,addPhotoBitmap, screenSize);

	    density = getResources().getDisplayMetrics().density;
	    // One texture thumbnail is drawn at random, and text_font_12 is swapped for lovetextures1.
	    // maskWithDrawable reads collageView.getImage(), so this runs after initFrame.
	    randomTexture = CollageEditorActivity3.pickRandom(FrameTemplates2.thumbnails);
	    if(randomTexture == R.drawable.text_font_12)
	    randomTexture = R.drawable.lovetextures1;
	    Bitmap bitmap = maskWithDrawable(randomTexture);
	    // The texture is first cut to the frame's opaque pixels, then given a blurred black edge
	    // by createShadow before the view shows it.
	    collageView.setImages(this.createShadow(bitmap));
	    collageView.invalidate();

		LinearLayout layout = (LinearLayout)findViewById(R.id.linear_frame);
		ThumbnailLoader.populateThumbnails(this, layout,this,collageType);

		// The remote image is only requested when online; any exception from the check or from
		// starting the task is swallowed.
		try
		{
			if(CollageApplication2.isOnline(getApplicationContext()))
			{
				String filePath = TextureCache.currentPath;
				RemoteImageTask task = new RemoteImageTask(this);
				task.execute(filePath);
			}
			else
				Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		}
		catch(Exception e){}
	 }

	/**
	 * inPreferredConfig asks for 16-bit RGB_565 with dithering; with scale false the bitmap keeps
	 * its source pixel size instead of being scaled for screen density.
	 */
	private Bitmap decodeResourceBitmap(int drawableId,boolean scale) {

	    BitmapFactory.Options opts = new BitmapFactory.Options();
	    opts.inDither = true;
	    opts.inPreferredConfig = Bitmap.Config.RGB_565;
	    if(scale == true) {
	        opts.inScaled = true;
	    }
	    else
	        opts.inScaled = false;

	    return BitmapFactory.decodeResource(getResources(), drawableId, opts);
	}

	/**
	 * Any direction other than the two handled returns the very same bitmap. Otherwise a new
	 * filtered bitmap is created and the source is not recycled.
	 */
	public static Bitmap flipBitmap(Bitmap src, FlipDirection3 type) {
	    Matrix matrix = new Matrix();

	    if(type == FlipDirection3.Ubhais) {
	        // Flip vertical
	        matrix.preScale(1.0f, -1.0f);
	    }
	    else if(type == FlipDirection3.Aaadis) {
	        // flip horizontal
	        matrix.preScale(-1.0f, 1.0f);
	    }
	    else {
	        return src;
	    }

	    src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
	    return src;
	}

	/**
	 * A view with no measured height is measured and laid out at the origin before drawing;
	 * otherwise it is drawn at its current size. A zero width or height makes Bitmap.createBitmap
	 * throw.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap = null;
	    if(view.getMeasuredHeight() <= 0) {
	    	view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	        bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),  Bitmap.Config.ARGB_8888);
	        Canvas canvas = new Canvas(bitmap);
	        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
	        view.draw(canvas);
	    } else {
	        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
	        Canvas canvas = new Canvas(bitmap);
	        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
	        view.draw(canvas);
	    }
	    return bitmap;
	}

	/**
	 * Tries Display.getSize and falls back to the older getWidth and getHeight when that method is
	 * missing on the running platform.
	 */
	@Deprecated
	  @SuppressLint({ "NewApi" })
	  private static Point getDisplaySize(Display display)
	  {
	    Point size = new Point();
	    try
	    {
	      display.getSize(size);
	    } catch (NoSuchMethodError e) {
	      size.x = display.getWidth();
	      size.y = display.getHeight();
	    }
	    return size;
	  }

	  public static void hideKeyboard(Context context, View view)
	  {
	    ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	  }

		/**
		 * Adds the picked photo into the slot chosen in onValueChanged. selectedIndex is
		 * one-based, hence the minus one. The template point gives a zero-size rectangle, mapped
		 * to screen space, and the slot shape becomes a crop path in the same space.
		 */
		void addImageItem(String path)
		{
		    float arr[][] = frameTemplates.getPoints(frameIndex);
		    float[][][] shapes = FrameTemplates2.getShapes(frameIndex);
			Path p = new Path();
			float x = arr[selectedIndex-1][0];
			float y = arr[selectedIndex-1][1];
			RectF rectF1 = new RectF(x - 0.0F, y - 0.0F, x + 0.0F, y + 0.0F);
			boolean first=true;
			// The photo is decoded within the screen size bounds.
			Bitmap bitmap = BitmapLoader.load(this,screenSize.x, screenSize.y,true,null,path);
			// Must come before the path loop: this call sets scaleX and scaleY, which the loop
			// reads. Example: scale 2.0, frameBounds left 40 and top 100, shape point (10, 20)
			// gives a path point of (60, 140).
			RectF rect = mapRectToImage(screenSize,rectF1);
			float shape[][] = shapes[selectedIndex - 1];
			for (int index=0;index<shape.length;index++) {

				// The inner test sets first to false at the first vertex, so only that vertex
				// starts the path with moveTo and every later vertex adds a lineTo.
				if(first)
				{
					if(first)
					first=false;
					else
					first = true;
				p.moveTo(shape[index][0]*scaleX + collageView.frameBounds.left, shape[index][1]*scaleY + collageView.frameBounds.top);
				}
				else
				p.lineTo(shape[index][0]*scaleX + collageView.frameBounds.left, shape[index][1]*scaleY + collageView.frameBounds.top);
			}

	        TransformableImage item = new TransformableImage(bitmap,getResources());
	        item.setBounds(rectF1);
	        item.setFlipped(false);
	        item.setTag(path);
	        item.setSelected(false);
	        // Order matters: the item is added first, then placeLastItem and setLastItemSlot act
	        // on it as the newest item.
	        collageView.addItem(item);
	        collageView.placeLastItem(getBaseContext(), rect,p);
	        collageView.setLastItemSlot(selectedIndex-1);
	        // setPhotoCount receives the value before the increment. With layerIndex 1 the view
	        // gets 1 and layerIndex becomes 2; the next line then leaves it at 2, so each call
	        // raises it by one.
	        collageView.setPhotoCount(layerIndex++);
	        layerIndex = layerIndex++;
		}
		/**
		 * Scale factors written by mapRectToImage and read by the crop-path loops in addImageItem
		 * and relayoutItems.
		 */
		private float scaleX;
		private float scaleY;

		/**
		 * Swaps the photo under the stored touch for a newly decoded one, keeping the old crop
		 * path and transform. item is cast to TransformableImage, so any other type throws
		 * ClassCastException.
		 */
		void replaceImageInRegion(String path,Path cropPath,Object item)
		{

		    float arr[][] = frameTemplates.getPoints(frameIndex);
			float x = arr[selectedIndex-1][0];
			float y = arr[selectedIndex-1][1];
			RectF rectF1 = new RectF(x - 0.0F, y - 0.0F, x + 0.0F, y + 0.0F);

			Bitmap bitmap = BitmapLoader.load(this,screenSize.x, screenSize.y,true,null,path);
			RectF rect = mapRectToImage(screenSize,rectF1);

	        Region region = new Region();
	        RectF rectf = new RectF();
	        cropPath.computeBounds(rectf, true);
	        // The region is clipped to the path's bounding box; the float bounds are truncated to
	        // ints.
	        region.setPath(cropPath, new Region((int)rectf.left,(int)rectf.top,(int)rectf.right,(int)rectf.bottom));

            for (int i=0;i<arr.length;i++)
			{
	            // The test reads the stored touch, not i, so every pass gives the same answer. A
	            // hit replaces the photo once and leaves the loop; a miss changes nothing.
	            if(region.contains((int)touchInfo.getX(), (int)touchInfo.getY()))
	            {
			        TransformableImage photo = new TransformableImage(bitmap,getResources());
			        photo.setBounds(rectF1);

			        TransformParams params = ((TransformableImage)item).getTransformParams();
			        // Falls back to the transform the view holds for the item when the item has
			        // none of its own.
			        if(params == null)
			        params = collageView.getTransform(item);

			        // The old photo is removed before the new one is added, so the new one is the
			        // last item that placeLastItem positions.
			        collageView.getPhoto().remove(item);
			        photo.setTag(path);
			        photo.setFlipped(false);
			        photo.setSelected(false);
			        collageView.addItem(photo);
			        collageView.placeLastItem(getBaseContext(),rect,cropPath);

			        if(params != null)
			        photo.applyTransform(params);

			        break;
	            }
			}

		}


	/**
	 * Turns the text field into a movable TextItem at the screen centre. Empty text only shows a
	 * toast, and drawing is disabled in both cases.
	 */
	public void applyText()
	{
		collageView.setDrawingEnabled(false);
		String text = textInput.getText().toString();
		if(TextUtils.isEmpty(text))
		{
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}

		int x = screenSize.x/2;
		int y = screenSize.y/2;


	    Resources res = this.getResources();
	    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
	    int color = pref.getInt("color_2",0xFFF31919);

	    // 35 dp in pixels. For example, density 3.0 gives 105 px. On a 1080x1920 screen x is 540
	    // and y is 960, so the item is placed in (330, 910, 640, 960).
	    int textSize = (int)(35 *  density);
	    // Colour comes from the "color_2" preference and the font from the last onFontSelected
	    // call. textItem keeps only the newest text item.
	    textItem = new TextItem(text,fontPath,textSize,color,toHexColor(color),res,getBaseContext());
	    textItem.setEditable(true);
	    textItem.setMovable(true);
	    collageView.addItem(textItem);
	    collageView.placeLastItem(this,new RectF(x-textSize*2,y-50,x+100,y),null);
	    collageView.invalidate();
	}

	/**
	 * The mask keeps all 32 bits, and %X prints an int as unsigned hex, so 0xFFF31919 becomes
	 * "#FFF31919" while 0x00123456 becomes "#123456".
	 */
	private String toHexColor(int color) {
		return String.format("#%06X", 0xFFFFFFFF & color);
	}


	public void onClickBack(View view)
	{
	 	dismissPanels();
	}

	/**
	 * Each back press closes only the first visible panel in this order: text, draw, texture,
	 * sticker, text-done, collage. When none is visible the activity handles back as usual.
	 */
	private void dismissPanels()
	{
		 collageView.setDrawingEnabled(false);
		 collageView.setDrawingEnabled(false);
		 if(textPanel.isShown())
		 {
			 textPanel.setVisibility(View.GONE);
		 }
		 else if(drawPanel.isShown())
		 {
			 drawPanel.setVisibility(View.GONE);
		 }
		 else if(textureLayout.isShown())
		{
				textureLayout.setVisibility(View.GONE);
		}
		 else if(stickerPanel.isShown())
		 {
			 stickerPanel.setVisibility(View.GONE);
		 }
		 else if(textDonePanel.isShown())
		 {
			 textDonePanel.setVisibility(View.GONE);
		 }
		 else if(collagePanel.isShown())
		 {
			 collagePanel.setVisibility(View.GONE);
		 }
		 else
		 {
			 super.onBackPressed();
		 }
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Any non-OK result from any request marks this activity's own result as cancelled and
		// does nothing else.
		if(resultCode == Activity.RESULT_OK)
		{
    	switch(requestCode)
    	{
    		// Code 100 is the photo picker opened by openPhotoPicker; the returned path is loaded
    		// off the main thread by UrlLoadTask.
    		case 100:

    			if(resultCode == Activity.RESULT_OK)
    			{
    				if(data!=null)
    				{
    					if(data.getStringExtra("path") != null)
    					{

    						String path = data.getStringExtra("path");
    						UrlLoadTask loadPictureTask = new UrlLoadTask(this);
    						loadPictureTask.execute(path);
    					}
    				}
    			}
	    	 break;

	    	case 200:
						boolean isChanged = true;
						if(data!=null)
						{
    	        			Bundle bundle = data.getExtras();
							if(bundle!=null)
							isChanged = bundle.getBoolean("bitmapchanged");
						}

					break;

	    	// A missing intent or missing extras throws here; the exception is caught and printed,
	    	// and no task starts.
	    	case 101:

				try{
					Bundle b = data.getExtras();
					String savePath = b.getString("savepath");
					if(savePath != null)
					{
						LoadFlipTask task = new LoadFlipTask(this,savePath);
						task.execute(new String[]{savePath});
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}

			break;
    		// Same handling as code 100, except the path is also given to the task's constructor.
    		case 105:

    			if(resultCode == Activity.RESULT_OK)
    			{
    				if(data!=null)
    				{
    					if(data.getStringExtra("path") != null)
    					{

    						String path = data.getStringExtra("path");
    						LoadPictureTask3 loadPictureTask = new LoadPictureTask3(this,path);
    						loadPictureTask.execute(path);
    					}
    				}
    			}
	    	 break;
    	}
		}
		else
			setResult(RESULT_CANCELED);
    }

  @Override
  public void onTextColorSelected(int color)
  {
	// A swatch equal to this colour opens the full colour picker, starting at red, instead of
	// being applied to the text.
	if(Color.parseColor("#123123") == color)
	new AmbilWarnaDialog(this, Color.RED, true,new TextColorPickedListener(this)).show();
	else
	customEditText.setTextColor(color);

  }

  @Override
  public void onBackgroundColorSelected(int color)
  {
    // Opacity returns to fully opaque after every background choice, including when only the
    // picker is opened. That comes first: the seek bar's listener repaints the old background, and
    // the choice below then wins, so "none" stays transparent.
    textOpacitySeekBar.setProgress(255);
	if(Color.parseColor("#f2f1f0") == color)
	    new AmbilWarnaDialog(this, Color.RED, true,new BackgroundColorPickedListener(this)).show();

	else if(Color.parseColor("#123123") == color)
	{
		backgroundColor = Color.TRANSPARENT;
		customEditText.setBackgroundColor(backgroundColor);
	}
	else
	{
		backgroundColor = color;
		customEditText.setBackgroundColor(color);
	}

  }

  /**
   * Stretches the texture drawable over the frame image's full size, then clears texture pixels
   * wherever the frame pixel is exactly 0. Partly transparent frame pixels keep the texture at
   * full strength. A resource that is not a BitmapDrawable makes the cast throw.
   */
  protected Bitmap maskWithDrawable(int image_resource) {

	  Bitmap original = collageView.getImage();
	  int width = original.getWidth();
	    Rect mRect = new Rect(0, 0, width, original.getHeight());
	    BitmapDrawable drawable = (BitmapDrawable)getResources().getDrawable(image_resource);
	    Bitmap mask = Bitmap.createBitmap(mRect.width(), mRect.height(), Bitmap.Config.ARGB_8888);

	    Canvas canvas = new Canvas(mask);
	    drawable.setBounds(mRect);
	    drawable.draw(canvas);


	    int nbrOfPixels = mRect.width() * mRect.height();

	    // Two int arrays of width times height. For a 1000x1500 frame that is 1.5 million ints,
	    // about 6 MB each.
	    int[] result = new int[nbrOfPixels];
	    int[] maskPixels = new int[nbrOfPixels];
	    original.getPixels(result, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());
	    mask.getPixels(maskPixels, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());

	    // keep the texture only where the frame image is not transparent
	    for (int i = 0; i < nbrOfPixels; i++) {
	        if (result[i] == Color.TRANSPARENT) {
	            maskPixels[i] = Color.TRANSPARENT;
	        }
	    }

	    mask.setPixels(maskPixels, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());

	    return mask;
	}


  /**
   * Same pixel masking as maskWithDrawable, but the layer is one solid colour instead of a
   * texture.
   */
  protected Bitmap fillMaskWithColor(int color) {

	  Bitmap original = collageView.getImage();
	  int width = original.getWidth();
	    Rect mRect = new Rect(0, 0, width, original.getHeight());
	    Bitmap mask = Bitmap.createBitmap(mRect.width(), mRect.height(), Bitmap.Config.ARGB_8888);

	    Canvas canvas = new Canvas(mask);
	    canvas.drawColor(color);

	    int nbrOfPixels = mRect.width() * mRect.height();

	    int[] result = new int[nbrOfPixels];
	    int[] maskPixels = new int[nbrOfPixels];
	    original.getPixels(result, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());
	    mask.getPixels(maskPixels, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());

	    for (int i = 0; i < nbrOfPixels; i++) {
	        if (result[i] == Color.TRANSPARENT) {
	            maskPixels[i] = Color.TRANSPARENT;
	        }
	    }

	    mask.setPixels(maskPixels, 0, mRect.width(), 0, 0, mRect.width(), mRect.height());

	    return mask;
	}

  @Override
  public void onItemAction(Object item, TouchInfo touchInfo,int index)
  {

	  // A tap on empty space reports no item and is ignored.
	  if(item == null)
		  return;

      // A TransformableImage with the flipped flag unset is a slot photo, because stickers are
      // marked flipped. Photos get the effect, flip, change-photo and cancel dialog; anything else
      // gets a yes/no dialog.
      if(item instanceof TransformableImage && !((TransformableImage)item).isFlipped())
      {
      // Stored for the listeners and for replaceImageInRegion, which later reads the touch point.
      this.selectedItem = (TransformableImage)item;
      this.touchInfo = touchInfo;

      final Dialog dialog = new Dialog(this);
	  dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	  dialog.setContentView(R.layout.c9520);
	  // Not cancelable, so the dialog closes only through its own buttons.
	  dialog.setCancelable(false);
	  dialog.show();

	  LinearLayout ll_effect = (LinearLayout)dialog.findViewById(R.id.linear_effect);
   	  LinearLayout ll_changephoto = (LinearLayout)dialog.findViewById(R.id.linear_changephoto);
   	  LinearLayout ll_cancel = (LinearLayout)dialog.findViewById(R.id.layoutcancel);
   	  ll_cancel.setOnClickListener(new DialogCloseClickListener(this, dialog));

   	  LinearLayout ll_flip = (LinearLayout)dialog.findViewById(R.id.linear_flip);
   	  ll_flip.setOnClickListener(new ApplyFlipClickListener(this, dialog, item));
   	  ll_effect.setOnClickListener(new OpenEditorClickListener2(this, dialog, item));
   	  ll_changephoto.setOnClickListener(new StartActivityClickListener(this, dialog));

      }
      else{

    	  final Dialog dialog = new Dialog(this);
          dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog.setContentView(R.layout.c958);
          dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

          dialog.setCanceledOnTouchOutside(false);
          Button yes = (Button)dialog.findViewById(R.id.imageviewYes);
          Button no = (Button)dialog.findViewById(R.id.imageviewNo);

          yes.setOnClickListener(new ItemConfirmClickListener(this, item, dialog));

          no.setOnClickListener(new DialogDismissClickListener2(this, dialog));
          dialog.show();
      }
  }

 	@Override
	public void onStickerSelected(int stickerIndex) {

		// useCustomImage starts false and nothing here sets it, so the bitmap path below runs
		// unless another class changes it.
		if(useCustomImage) {
			collageView.addStickerResource(stickerIndex);
		}   else {
			TransformableImage item = new TransformableImage(BitmapFactory.decodeResource(getResources(), stickerIndex),getResources());
			collageView.addItem(item);
	        item.setClipEnabled(false);
	        // The flipped flag marks this item as a sticker, so onItemAction and relayoutItems do
	        // not treat it as a slot photo.
	        item.setFlipped(true);
	        int[] value = new int[2];
	        value[0] = collageView.getImage().getWidth();
	        value[1] = collageView.getImage().getHeight();
	        collageView.placeSticker(this, true,value);

	        // stickerDialog is only created by showStickerDialog, so a call before that dialog
	        // exists throws.
	        if(stickerDialog.isShowing())
	        stickerDialog.dismiss();
		}
		collageView.invalidate();
	}

	@Override
	public void onValueChanged(int id, int index) {
		// The index is stored as-is and later read as selectedIndex - 1, so it is treated as a
		// one-based slot number.
		selectedIndex = index;
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		collageView.setDrawingEnabled(false);
		openPhotoPicker();
	}

	private void openPhotoPicker() {
		Intent intent = new Intent(this,PhotoPickerActivity.class);
		// Request code 100 is matched in onActivityResult.
		startActivityForResult(intent, 100);
	}

	@Override
	public void onFontSelected(Object item) {
		// The item's string form is an asset path; it styles the dialog's text field now and is
		// kept in fontPath for applyText.
		Typeface typeFace = Typeface.createFromAsset(getAssets(),item.toString());
		customEditText.setTypeface(typeFace);
		fontPath = item.toString();
	}

	private FrameTemplates2 frameTemplates;
	private int selectedIndex;

	private Bitmap addPhotoBitmap;
	private String fontPath;
	private TextItem textItem;
	ImageView keyboardButton;
	ImageView fontButton;
	ImageView colorButton;
	ImageView textureButton;
	ImageView alignButton;
	ImageView textDoneButton;
	BackAwareEditText customEditText;
	Dialog textDialog;
	GridView fontGrid;
	FontListAdapter fontListAdapter;
	TextColorAdapter textureAdapter;
	GridView colorGrid;
	FontAdapter colorAdapter;
	GridView freeColorGrid;
	LinearLayout textColorPanel;
	StickerAdapter stickerAdapter;
	/**
	 * Set by onClick just before showColorPicker: true for the text colour button, false for the
	 * brush colour button.
	 */
	boolean isTextColorMode;
	/**
	 * Starts as transparent in onCreate and is changed only through onBackgroundColorSelected.
	 */
	int backgroundColor;
	private SeekBar textOpacitySeekBar;
	ProgressDialog progressDialog;
	private SeekBar sizeSeekBar;
	int randomTexture;
	int alignmentState = 1;
	boolean autoLayout = true;
	int yOffset;


	private Point screenSize;
	boolean useCustomImage = false;
	TransformableImage selectedItem;
	private View drawPanel;
	private View collagePanel;
	private View textureLayout;
	private LinearLayout textureContainer;
	private EditText textInput;
	private LinearLayout textPanel;
	private View stickerPanel;
	 private String[] placeholderTexts = {
		    "Hello","Hello","Hello","Hello",
		    "Hello","Hello","Hello","Hello",
		    "Hello","Hello","Hello","Hello",
		    "Hello","Hello","Hello","Hello",
		    "Hello","Hello","Hello","Hello",
		    "Hello","Hello","Hello","Hello",
		    "Hello","Hello","Hello","Hello",
		    "Hello","Hello","Hello","Hello",
		    "Hello","Hello","Hello","Hello",
		    "Hello","Hello","Hello"
			};
	private ArrayList items;
	String[] fontPaths = {
			"fonts/hellofont1.ttf",
			 "fonts/hellofont2.otf",
			 "fonts/hellofont3.TTF",
			 "fonts/hellofont4.otf",
			 "fonts/hellofont5.ttf",
			 "fonts/hellofont6.otf",
			 "fonts/hellofont7.TTF",
			 "fonts/hellofont8.ttf",
			 "fonts/hellofont9.ttf",
			 "fonts/hellofont10.ttf",
			 "fonts/hellofont11.otf",
			 "fonts/hellofont12.ttf",
			 "fonts/hellofont13.ttf",
			 "fonts/hellofont14.otf",
			 "fonts/hellofont15.ttf",
			 "fonts/hellofont16.ttf",
			 "fonts/hellofont17.ttf",
			 "fonts/hellofont18.otf",
			 "fonts/hellofont19.ttf",
			 "fonts/hellofont20.ttf",
			 "fonts/hellofont21.ttf",
			 "fonts/hellofont22.ttf",
			 "fonts/hellofont23.ttf",
			 "fonts/hellofont24.ttf",
			 "fonts/hellofont25.otf",
			 "fonts/hellofont26.ttf",
			 "fonts/hellofont27.ttf",
			 "fonts/hellofont28.ttf",
			 "fonts/hellofont29.otf",
			 "fonts/hellofont30.otf",
			 "fonts/hellofont31.ttf",
			 "fonts/hellofont32.ttf",
			 "fonts/hellofont33.otf",
			 "fonts/hellofont34.otf",
			 "fonts/hellofont35.ttf",
			 "fonts/hellofont36.ttf",
			 "fonts/hellofont37.ttf",
			 "fonts/hellofont38.ttf"

			};
		 /**
		  * Must run after textInput is found in onCreate.
		  */
		 private void setupTextListeners()
		 {
		    this.textInput.addTextChangedListener(new TextWatcherAdapter(this));
		    this.textInput.setOnFocusChangeListener(new FocusLostListener4(this));
		}

		    final void hideSoftKeyboard()
		    {
		      ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
		    }

			/**
			 * The null check only guards removeAllViews; addView below needs textureContainer set.
			 * Each swatch's view id is its position in FrameTemplates2.thumbnails.
			 */
			@SuppressLint("InflateParams")
			private void loadTextureList() {
				 if(textureContainer!=null)
				 textureContainer.removeAllViews();

				 LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				 for (int index = 0; index < FrameTemplates2.thumbnails.length; index++) {
					 RelativeLayout childView = (RelativeLayout)inflater.inflate(R.layout.c9516, null);
					 childView.setId(index);
					 childView.setOnClickListener(new SwatchClickListener(this));
					 ImageView imageView = (ImageView)childView.findViewById(R.id.imageView9);
					 imageView.setImageResource(FrameTemplates2.thumbnails[index]);
					 textureContainer.addView(childView);
			     }
			 }


			  /**
			   * Returns the full pixel size from DisplayMetrics, unlike getDisplaySize, which
			   * queries the Display object.
			   */
			  final Point getMetricsSize()
			  {
			    DisplayMetrics metrics = getResources().getDisplayMetrics();
			    return new Point(metrics.widthPixels, metrics.heightPixels);
			  }

			  @Override
			  public void onBackPressed()
			  {
				dismissPanels();
			  }


			  /**
			   * Rebuilds the slot photos for another frame id, mapping each one to the new slot
			   * rectangle and crop path. mapRectToImage sets scaleX and scaleY for the path loop.
			   */
			  final void relayoutItems(int frameId)
			  {
			    float arr[][] = frameTemplates.getPoints(frameId);
			    float[][][] shapes = FrameTemplates2.getShapes(frameId);

			    // Copied before clearItems so the loop walks a list that clearing cannot empty.
			    // Only slot photos are re-added, in their old order. Other items, and photos
			    // beyond the new frame's slot count, are not. For example, 5 photos into a 3-slot
			    // frame keeps the first 3.
			    ArrayList photos = new ArrayList(this.collageView.getPhoto());
			    collageView.clearItems();
			    int index = 0;
			    for (Object object : photos)
			    {
				      if ((!(object instanceof TransformableImage)) || (((TransformableImage)object).isFlipped()))
		                  continue;

			          TransformableImage photo = (TransformableImage)object;
			          // Only placed photos raise index, so a skipped sticker does not leave an
			          // empty slot.
			          if (index >= shapes.length)
			              continue;

		              float x = arr[index][0];
					  float y = arr[index][1];
					  RectF rect = mapRectToImage(this.screenSize, new RectF(x - 0.0F, y - 0.0F, x + 0.0F, y + 0.0F));

					  boolean first=true;

					  Path cropPath = new Path();

					  float shape[][] = shapes[index];
					  for (int position=0;position<shape.length;position++) {

						// As in addImageItem, only the first vertex calls moveTo; every later
						// vertex adds a lineTo.
						if(first)
						{
							if(first)
							first=false;
							else
							first = true;
							cropPath.moveTo(shape[position][0]*scaleX + collageView.frameBounds.left, shape[position][1]*scaleY + collageView.frameBounds.top);
						}
						else
							cropPath.lineTo(shape[position][0]*scaleX + collageView.frameBounds.left, shape[position][1]*scaleY + collageView.frameBounds.top);
					  }

		              photo.setBounds(rect);
			          photo.setSelected(false);
			          collageView.addItem(photo);
			          collageView.placeLastItem(getBaseContext(),rect,cropPath);
			          // Slots are numbered from zero here, unlike selectedIndex, which is
			          // one-based.
			          collageView.setLastItemSlot(index);
			          collageView.invalidate();
			          index = index + 1;
			    }
			}

	/**
	 * Starts at 1 and only addImageItem raises it, by one per photo. Saving needs it above the
	 * slot count: with 3 slots, three photos bring it to 4, which passes. Replacing or relayouting
	 * photos does not change it.
	 */
	private int layerIndex = 1;

	/**
	 * A new full-screen dialog is built on every call. The grid holds StickerData items, and each
	 * of the eleven category buttons gets its own listener.
	 */
	private void showStickerDialog() {

		  stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		  stickerDialog.setContentView(R.layout.c9523);
		  stickerDialog.setCancelable(true);
		  stickerDialog.setCanceledOnTouchOutside(true);

		  stickerGrid  = (GridView)stickerDialog.findViewById(R.id.gridviewstickers);
		  stickerAdapter = new StickerAdapter(this, R.layout.c9529, StickerData.items,this);
		  stickerGrid.setAdapter(stickerAdapter);

		  emojiButton = (ImageView)stickerDialog.findViewById(R.id.imgstickeremoji);
		  snapButton = (ImageView)stickerDialog.findViewById(R.id.imgstickersnap);
		  stickerLove = (ImageView)stickerDialog.findViewById(R.id.imgstickerlove);
		  stickerEmoticon = (ImageView)stickerDialog.findViewById(R.id.imgstickeremoticon);
		  stickerFood = (ImageView)stickerDialog.findViewById(R.id.imgstickerfood);
		  stickerFlower = (ImageView)stickerDialog.findViewById(R.id.imgstickerflower);
		  stickerHand = (ImageView)stickerDialog.findViewById(R.id.imgstickerhand);
		  stickerComic = (ImageView)stickerDialog.findViewById(R.id.imgstickercomic);
		  stickerVector = (ImageView)stickerDialog.findViewById(R.id.imgstickervector);
		  stickerFlag = (ImageView)stickerDialog.findViewById(R.id.imgstickerflag);
		  stickerFestival = (ImageView)stickerDialog.findViewById(R.id.imgstickerfestival);

		  emojiButton.setOnClickListener(new ToolAClickListener(this));
		  snapButton.setOnClickListener(new ToolBClickListener(this));
		  stickerLove.setOnClickListener(new ToolCClickListener(this));
		  stickerEmoticon.setOnClickListener(new ToolDClickListener(this));
		  stickerFood.setOnClickListener(new ToolEClickListener(this));
		  stickerFlower.setOnClickListener(new ToolFClickListener(this));
		  stickerHand.setOnClickListener(new ToolGClickListener(this));
		  stickerComic.setOnClickListener(new ToolHClickListener(this));
		  stickerVector.setOnClickListener(new ToolIClickListener(this));
		  stickerFlag.setOnClickListener(new ToolJClickListener(this));
		  stickerFestival.setOnClickListener(new ToolKClickListener(this));

		  stickerDialog.show();
	}

		/**
		 * A new full-screen text dialog is built on each call. The grid area is set to half of
		 * CollageApplication2.screenHeight. Tab, align, done and keyboard buttons get their
		 * listeners, and the soft keyboard is forced open at the end.
		 */
		private void showTextEditor() {

			  textDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			  textDialog.setContentView(R.layout.c9532);
			  textDialog.setCancelable(true);
			  textDialog.setCanceledOnTouchOutside(true);
			  textDialog.show();
			  RelativeLayout reltext = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
			  reltext.getLayoutParams().height=CollageApplication2.screenHeight/2;

			  keyboardButton = (ImageView)textDialog.findViewById(R.id.imgkeyboard);
			  fontButton = (ImageView)textDialog.findViewById(R.id.imgfont);
			  colorButton = (ImageView)textDialog.findViewById(R.id.imgcolor);
			  textureButton = (ImageView)textDialog.findViewById(R.id.imgtexture);
			  alignButton = (ImageView)textDialog.findViewById(R.id.imgalighment);
			  textDoneButton = (ImageView)textDialog.findViewById(R.id.imgtextdones);
			  customEditText = (BackAwareEditText)textDialog.findViewById(R.id.customedittext);

			  fontGrid = (GridView)textDialog.findViewById(R.id.gridviewfont);
			  colorGrid = (GridView)textDialog.findViewById(R.id.gridviewcolor);
			  freeColorGrid = (GridView)textDialog.findViewById(R.id.girdviewfreecolor);

	          textColorPanel = (LinearLayout)textDialog.findViewById(R.id.lintextcolor);
	          textOpacitySeekBar = (SeekBar)textDialog.findViewById(R.id.seektextopocity);

	          customEditText.setGravity(Gravity.CENTER);

			  textOpacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener2(this));

			  textDoneButton.setOnClickListener(new TextDoneClickListener2(this));


				textureButton.setOnClickListener(new FirstTabClickListener(this));
			    alignButton.setOnClickListener(new AlignCycleClickListener(this));


			  colorButton.setOnClickListener(new SecondTabClickListener(this));

			  fontButton.setOnClickListener(new ThirdTabClickListener(this));



			  keyboardButton.setOnClickListener(new KeyboardToggleClickListener2(this));

			  InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			  imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		}



	  /**
	   * Draws the view into a new ARGB bitmap of its current size; a view not yet laid out has
	   * zero size, and createBitmap then throws.
	   */
	  private Bitmap captureCollage()
	  {
	    Bitmap bitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
	    this.collageView.draw(new Canvas(bitmap));
	    return bitmap;
	  }

	  private void saveCollage(Bitmap bitmap)
	  {
	    // The bitmap is written by an AsyncTask, so this returns before saving ends.
	    new SaveBitmapTask4(this,this,bitmap).execute(new Void[0]);
	  }

	/**
	 * Returns a bitmap of the input's size with a black copy of its alpha, blurred by 15 px with
	 * SOLID style, drawn first and the original drawn on top. extractAlpha reports the offset of
	 * the grown blur, so the shadow lines up, and blur beyond the edges is cut off.
	 */
	public Bitmap createShadow(Bitmap bitmap) {

	    final Bitmap mask = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	    final Canvas canvas = new Canvas(mask);

	    canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

	    final Paint paint = new Paint();
	    paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
	    int[] offsetXY = new int[2];
	    Bitmap out = bitmap.extractAlpha(paint, offsetXY);
	    Paint shadowPaint = new Paint();
	    shadowPaint.setColor(Color.BLACK);
	    canvas.drawBitmap(out, offsetXY[0] , offsetXY[1], shadowPaint);

	    // The alpha bitmap is only needed for the one draw, so its memory is freed at once.
	    out.recycle();

	    canvas.drawBitmap(bitmap, 0, 0, null);

	    return mask;
	}

	/**
	 * Maps frame template coordinates to screen coordinates. It assumes the content is centred,
	 * with equal margins on both sides. Example: screen 1080x1920, frameBounds left 40 and top
	 * 100, frame image 520x860. Then x = 1080 - 80 = 1000 and y = 1920 - 200 = 1720, so scaleX is
	 * about 1.92 and scaleY = 2.0. A template point (100, 50) gets left 100*1.92+40 = 232 and top
	 * 50*2+100 = 200. It also stores the scale in scaleX and scaleY for later path building.
	 */
	public RectF mapRectToImage(Point  screenSize, RectF rect) {
	    RectF result = new RectF();
	    Bitmap image = this.collageView.getImage();

	    float screenWidth = screenSize.x; float screenHeight = screenSize.y; int height = image.getHeight()/1; int width = image.getWidth()/1;
	    int x = (int)(screenWidth - 2.0F * this.collageView.frameBounds.left); int y = (int)( screenHeight - 2.0F * this.collageView.frameBounds.top);

	    this.scaleY = y * 1.0F / height * 1.0F;
	    this.scaleX = x * 1.0F / width * 1.0F;

	    float left = rect.left * this.scaleX + this.collageView.frameBounds.left;
	    float top =  rect.top * scaleY + this.collageView.frameBounds.top;
	    float right = rect.right * scaleX + this.collageView.frameBounds.right;
	    float bottom = rect.bottom * scaleY + this.collageView.frameBounds.bottom;

	    result.set(left, top, right, bottom);

	    return result;
	  }

	  /**
	   * Static entry point that lets other classes in the package reach the private addImageItem.
	   */
	  static void access$1000(CollageEditorActivity3 paramCollageEditorActivity3, String paramString)
	  {
	    paramCollageEditorActivity3.addImageItem(paramString);
	  }

	  /**
	   * Static entry point for the private replaceImageInRegion.
	   */
	  static void access$1100(CollageEditorActivity3 paramCollageEditorActivity3, String paramString, Path paramPath, Object paramObject)
	  {
	    paramCollageEditorActivity3.replaceImageInRegion(paramString, paramPath, paramObject);
	  }

	final void showInterstitialAd()
	{
		// When the ad is not ready, nothing is shown this time and a load is started for a later
		// call.
		if(interstitialAd!=null  && interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
		else
		{
			loadInterstitialAd();
		}
	}

	final void loadInterstitialAd()
	{
		// Avoids a second request while an ad is already loaded; the request is tagged for
		// child-directed treatment.
		if(!interstitialAd.isLoaded())
		{
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
			.build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * The dialog always starts at red. The preference reads below do not change that start colour,
	 * and the listener receives the preferences to store the choice.
	 */
	public void  showColorPicker() {
	   	SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
	   	if(isTextColorMode)
	   		sharedPrefs.getInt("color_2",0xFFF31919);
	   	else
	   		sharedPrefs.getInt("color_1",0xFFF31919);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED,true, new ColorPreferenceListener(this,sharedPrefs));
        dialog.show();
    }

	  @Override
	  public void onFrameSelected(int index) {
		  if(CollageApplication2.isOnline(getApplicationContext()))
			{
					// Picking the current frame only hides the panel. A new frame starts a refresh
					// task whose link comes from TextureCache.selectedItems at
					// FrameTemplates2.selectedIndex, not at the given index. Offline, only a toast
					// is shown and the panel stays open.
					if(frameIndex!=index)  {
						 frameIndex = index;
						 String link = (String)TextureCache.selectedItems.get(FrameTemplates2.selectedIndex);
						 RemoteImageRefreshTask task = new RemoteImageRefreshTask(this);
						 task.execute(link);

					}
			  collagePanel.setVisibility(View.GONE);
			}
	      else
				Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
	  }

  @Override
  @SuppressLint("InlinedApi")
public void onClick(View v) {

		  // Each tool button toggles its own panel, and opening one hides the others. Drawing is
		  // enabled only by the draw panel and its brush controls.
		  if(v.getId() == R.id.imgdrawclick)
			{
				if(drawPanel.isShown())
				{
					collageView.setDrawingEnabled(false);
					drawPanel.setVisibility(View.GONE);
				}
				else
				{
					collageView.setDrawingEnabled(true);
					textPanel.setVisibility(View.GONE);
					textureLayout.setVisibility(View.GONE);
					stickerPanel.setVisibility(View.GONE);
					textDonePanel.setVisibility(View.GONE);
					collagePanel.setVisibility(View.GONE);
					drawPanel.setVisibility(View.VISIBLE);

					Animation inAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top);
					drawPanel.startAnimation(inAnimation);

				}
			}
			else if(v.getId() == R.id.imgstickerclick)
			{
				// Opening stickers shows a dialog rather than the sticker panel, so a second press
				// opens another dialog instead of closing one.
				collageView.setDrawingEnabled(false);
				if(stickerPanel.getVisibility() == View.VISIBLE)
				{
					stickerPanel.setVisibility(View.GONE);
				}
				else
				{
					textPanel.setVisibility(View.GONE);
					textDonePanel.setVisibility(View.GONE);
					textureLayout.setVisibility(View.GONE);
					drawPanel.setVisibility(View.GONE);
					collagePanel.setVisibility(View.GONE);
					showStickerDialog();
				}
			}
			else if(v.getId() == R.id.imageViewDoneEmoji)
			{
				stickerPanel.setVisibility(View.GONE);
			}
			else if(v.getId() == R.id.imgclgclick)
			{
				collageView.setDrawingEnabled(false);
				if(collagePanel.getVisibility() == View.VISIBLE)
				{
					collagePanel.setVisibility(View.GONE);
				}
				else
				{
					textPanel.setVisibility(View.GONE);
					textDonePanel.setVisibility(View.GONE);
					textureLayout.setVisibility(View.GONE);
					drawPanel.setVisibility(View.GONE);
					stickerPanel.setVisibility(View.GONE);
					collagePanel.setVisibility(View.VISIBLE);

					Animation inAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top);
					collagePanel.startAnimation(inAnimation);
				}
			}
			else if(v.getId() == R.id.imgtextureclick)
			{
				collageView.setDrawingEnabled(false);
				if(textureLayout.getVisibility() == View.VISIBLE)
				{
					textureLayout.setVisibility(View.GONE);
				}
				else
				{
					Animation inAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top);
					textureLayout.startAnimation(inAnimation);
					textPanel.setVisibility(View.GONE);
					stickerPanel.setVisibility(View.GONE);
					textDonePanel.setVisibility(View.GONE);
					collagePanel.setVisibility(View.GONE);
					textureLayout.setVisibility(View.VISIBLE);
					drawPanel.setVisibility(View.GONE);
				}
			}
			else if(v.getId() == R.id.ingtexuredone)
			{
				textureLayout.setVisibility(View.GONE);
			}
			else if(v.getId() == R.id.imgtextclick)
			{
				collageView.setDrawingEnabled(false);
				if(textPanel.getVisibility() == View.VISIBLE)
				{
					textPanel.setVisibility(View.GONE);
				}
				else
				{
					textDonePanel.setVisibility(View.GONE);
					textureLayout.setVisibility(View.GONE);
					stickerPanel.setVisibility(View.GONE);
					collagePanel.setVisibility(View.GONE);
					drawPanel.setVisibility(View.GONE);
					showTextEditor();
				}
			}
			else if(v.getId() == R.id.imgtextdoning)
			{
				textDonePanel.setVisibility(View.GONE);
			}
			else if(v.getId() == R.id.dummy8)
			{
				// Undo and redo both enable drawing before acting on the view.
				collageView.setDrawingEnabled(true);
				collageView.undo();
			}
			else if(v.getId() == R.id.dummy10)
			{
				collageView.setDrawingEnabled(true);
				collageView.redo();
			}
			else if(v.getId() == R.id.dummy4)
			{
				collageView.setDrawingEnabled(true);
				if(sizeSeekBar.isShown())
					sizeSeekBar.setVisibility(View.INVISIBLE);
				else
					sizeSeekBar.setVisibility(View.VISIBLE);
			}
			else if(v.getId() == R.id.dummy12)
			{
				collageView.setDrawingEnabled(false);
				if(drawPanel.isShown())
					drawPanel.setVisibility(View.GONE);
			}
			else if(v.getId() == R.id.dummy6)
			{
				collageView.setDrawingEnabled(true);
				isTextColorMode = false;
		    	showColorPicker();
			}
			else if(v.getId() == R.id.imageViewDone)
			{
				// applyText returns early on empty text, but the panel below still hides and the
				// text-done panel still shows.
				applyText();
				textPanel.setVisibility(View.INVISIBLE);

				Animation inAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end);
				textPanel.startAnimation(inAnimation);

				textDonePanel.setVisibility(View.VISIBLE);
			}
			else if(v.getId() == R.id.colorText)
			{
				collageView.setDrawingEnabled(false);
				isTextColorMode = true;
		    	showColorPicker();
			}
			else if(v.getId() == R.id.imgsaveclick)
			{
				  // The collage is captured twice, once to test for null and once to save. Any
				  // exception, including one from a view with zero size, is swallowed with no
				  // message.
				  try
				    {
				      // saving is allowed only once every slot of the frame has a photo
				      if(layerIndex > collageView.getSlotCount()){
					  if (captureCollage() != null) {
						    	progressDialog = new ProgressDialog(this,ProgressDialog.THEME_HOLO_DARK);
						        progressDialog.setTitle("Please Wait");
						        progressDialog.setMessage("Saving Photo Collage...");
						        progressDialog.setIndeterminate(false);
						        progressDialog.setCancelable(false);
						        progressDialog.show();

					    	saveCollage(captureCollage());
					  }
					  else{
						 Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					  }
				}
				else
				{
					 Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
				}

				    }
				    catch(Exception e){}
			}
	  }

	  @Override
	  protected void onDestroy()
	  {
		try
		{
			// The temporary folder under external DCIM storage is deleted on each destroy;
			// failures are ignored so super.onDestroy still runs.
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory()+"/dcim/"+CollageConfig.appTag+"/temp");
		}
		catch(Exception e){}

		super.onDestroy();
	  }

}
