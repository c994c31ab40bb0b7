/*
 * Runs the collage editor screen, where a frame template's slots are filled with photos and the
 * collage is decorated with text, stickers, free drawing and a masked texture before it is saved
 * as a bitmap. onCreate sets up the CollageView, the frame bitmap, the texture layer and the frame
 * strip. A slot tap calls onValueChanged, which records selectedIndex and opens the picker under
 * request 100. onActivityResult hands the picked path to a background task, and addPhoto builds
 * the slot's outline from FrameTemplates points scaled by mapToScreen, which also rewrites the
 * shared scaleX and scaleY fields. photoCounter gates saving, and onItemAction stores the touch
 * that loadImageFromPath later hit-tests.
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
 * Serves as its own click handler and as the listener for frame picks, slot taps, item taps,
 * fonts, stickers and text colours, so all editor state lives in the fields below.
 */
public class CollageEditorActivity2 extends Activity implements View.OnClickListener, CollageActionListener, SkewListener, ItemTouchListener
{
/**
 * Created and given its listener in onCreate before loadInterstitial runs, which dereferences it
 * without a null check.
 */
private InterstitialAd interstitialAd;
/**
 * Filled once in onCreate from the default display. It is passed to BitmapLoader as the target
 * size and to mapToScreen as the area the frame is fitted into.
 */
private Point screenSize;
Bitmap frameBitmap;
/**
 * One-based slot number written by onValueChanged. addPhoto and loadImageFromPath index the centre
 * and shape arrays with selectedIndex - 1, so a value of 0 or one above the slot count throws
 * ArrayIndexOutOfBoundsException.
 */
private int selectedIndex;
private TextItem textItem;
private FrameTemplates frameTemplates;
/**
 * Ratio of the drawable area to the frame bitmap on each axis, multiplied into every outline point
 * before the frameBounds offset is added.
 */
private float scaleX, scaleY;
private Bitmap addPhotoBitmap;
private SeekBar sizeSeekBar;
private View drawPanel;
private View styleView;
private LinearLayout textEditorPanel;
int pendingIndex;
ProgressDialog progressDialog;
private int frameType;
private LinearLayout stickerTextTypesPanel, textureLayout;
/**
 * Starts at 1, so after n photos have gone through addPhoto it holds n + 1.
 */
private int photoCounter = 1;
private View stickerPanel, textureView;
/**
 * Transparent until onBackgroundColorSelected stores a picked colour, or transparency again.
 */
int textBackgroundColor;
private float density;
private String fontPath;
boolean bitmapChanged;
String savedPath;
int stepCount = 1;
/**
 * Drawable id drawn from FrameTemplates.textures in onCreate and masked to the frame's shape.
 */
int textureId;
/**
 * Chooses the preference key showColorPicker reads. It is true when opened from colorText, and
 * color_2 is also the key addText reads. It is false when opened from dummy6, and color_1 is also
 * the key onCreate reads for the brush.
 */
boolean useSecondColor;
Bitmap sourceBitmap;
/**
 * The slot photo last tapped, set in onItemAction.
 */
TransformableImage selectedItem;
private TouchInfo touchEvent;
/**
 * Drawable id of the frame, 0 when the intent has no "frame" extra. It is also the key for
 * FrameTemplates centres and shapes, and onFrameSelected replaces it.
 */
int frameId;
/**
 * Static, so every instance shares the folder object that onCreate creates when it is missing.
 */
private static File outputDirectory;
private ImageView emojiStickerView;
private ImageView snapStickerView;
private ImageView loveStickerView;
private ImageView emoticonStickerView;
private ImageView foodStickerView;
private ImageView flowerStickerView;
private ImageView handStickerView;
private ImageView comicStickerView;
private ImageView vectorStickerView;
private ImageView flagStickerView;
private ImageView festivalStickerView;

/**
 * Adds the picked image as a new item in slot selectedIndex and counts it toward the save check.
 * The slot's centre and outline come from the current frameId, and mapToScreen runs before the
 * outline loop so the scale fields match this frame.
 */
void addPhoto(String imagePath)
{
    float[][] frame = frameTemplates.getCenters(frameId);
    float[][][] shape = FrameTemplates.getShapes(frameId);
    Path path = new Path();

    float cx = frame[selectedIndex - 1][0];
    float cy = frame[selectedIndex - 1][1];
    float hw = 0;
    float hh = 0;

    RectF rect = new RectF(cx - hw, cy - hh, cx + hw, cy + hh);
    Bitmap bitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, imagePath);
    RectF mappedRect = mapToScreen(screenSize, rect);
    float[][] points = shape[selectedIndex - 1];
    boolean first = true;

    // The first point starts the outline and every later one extends it. Example: point (100, 50)
    // with scaleX 2, scaleY 1.5 and frameBounds left 10, top 20 maps to (210, 95).
    for (int i = 0; i < points.length; i++)
    {
	if (first)
	{
	    first = !first;
	    path.moveTo(points[i][0] * scaleX + collageView.frameBounds.left, points[i][1] * scaleY + collageView.frameBounds.top);
	}
	else
	{
	    path.lineTo(points[i][0] * scaleX + collageView.frameBounds.left, points[i][1] * scaleY + collageView.frameBounds.top);
	}
    }

    // The flipped flag is what applyFrame and onItemAction test to tell slot photos from stickers,
    // which onStickerSelected sets to true. False keeps this item a slot photo.
    TransformableImage photo = new TransformableImage(bitmap, getResources());
    photo.setBounds(rect);
    photo.setFlipped(false);
    photo.setTag(imagePath);
    photo.setSelected(false);

    // placeLastItem and setLastItemSlot come after addItem, the same order every caller in this
    // class uses.
    collageView.addItem(photo);
    collageView.placeLastItem(getBaseContext(), mappedRect, path);
    collageView.setLastItemSlot(selectedIndex - 1);

    // photoCounter goes up by one for each photo added this way. The save button compares this
    // counter with the slot count.
    collageView.setPhotoCount(photoCounter++);
    photoCounter = photoCounter++;
}

/**
 * Decodes a drawable as RGB_565, which has no alpha channel, with dithering to soften the reduced
 * colour depth. inScaled decides whether the decoder scales for screen density. Both callers pass
 * false, so the frame and the placeholder keep their raw pixel size.
 */
private Bitmap loadBitmap(int resId, boolean scale)
{
    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inDither = true;
    opts.inPreferredConfig = Bitmap.Config.RGB_565;

    if (scale)
    {
	opts.inScaled = true;
    }
    else
    {
	opts.inScaled = false;
    }

    Bitmap result = BitmapFactory.decodeResource(getResources(), resId, opts);
    return result;
}

/**
 * Ubhais mirrors top to bottom and Aaadis mirrors left to right. Any other value returns src
 * itself, so only the two flip cases produce a new bitmap.
 */
public static Bitmap flipBitmap(Bitmap src, FlipDirection2 type)
{
    Matrix matrix = new Matrix();

    if (type == FlipDirection2.Ubhais)
    {
	matrix.preScale(1.0f, -1.0f);
    }
    else if (type == FlipDirection2.Aaadis)
    {
	matrix.preScale(-1.0f, 1.0f);
    }
    else
    {
	return src;
    }

    Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    return dst;
}

/**
 * Swaps the image of an existing slot item for the file at str and keeps the old item's transform.
 * path is that slot's outline, and the saved touchEvent decides whether the swap happens.
 */
void loadImageFromPath(String str, Path path, Object oldViewObject)
{
    float[][] frame = frameTemplates.getCenters(frameId);
    float cx = frame[selectedIndex - 1][0];
    float cy = frame[selectedIndex - 1][1];
    float hh = 0;
    float hw = 0;

    RectF rect = new RectF(cx - hw, cy - hh, cx + hw, cy + hh);

    Bitmap bitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, str);
    RectF mappedRect = mapToScreen(screenSize, rect);

    Region region = new Region();
    RectF boundRect = new RectF();
    path.computeBounds(boundRect, true);
    // Region.setPath needs a clip region, and the path's own bounds, truncated to ints, are used
    // so the region follows the slot outline exactly.
    region.setPath(path, new Region((int) boundRect.left, (int) boundRect.top, (int) boundRect.right, (int) boundRect.bottom));

    for (int i = 0; i < frame.length; i++)
    {
	// Uses the touch stored by onItemAction. If that point lies outside the outline, nothing is
	// replaced and the old item stays.
	if (region.contains((int) touchEvent.getX(), (int) touchEvent.getY()))
	{
	    TransformableImage photoShape = new TransformableImage(bitmap, getResources());
	    photoShape.setBounds(rect);

	    // Replace image
	    TransformParams params = ((TransformableImage) oldViewObject).getTransformParams();

	    if (params == null)
	    {
		params = collageView.getTransform(oldViewObject);
	    }

	    // The old item is removed from the view's list before the new one is added, so the slot
	    // ends up with a single photo.
	    collageView.getPhoto().remove(oldViewObject);
	    photoShape.setTag(str);
	    photoShape.setFlipped(false);
	    photoShape.setSelected(false);

	    collageView.addItem(photoShape);
	    collageView.placeLastItem(getBaseContext(), mappedRect, path);

	    // Applied after placeLastItem so the replacement takes the old position, scale and
	    // rotation.
	    if (params != null)
	    {
		photoShape.applyTransform(params);
	    }

	    break;
	}
    }
}

/**
 * Builds a new Random on each call. An empty array makes nextInt(0) throw
 * IllegalArgumentException.
 */
public static int pickRandom(int[] array)
{
    Random ran = new Random();
    return array[ran.nextInt(array.length)];
}

/**
 * onClick shows progressDialog before calling this, and the task receives the activity twice, once
 * as context and once as listener.
 */
private void saveCollage(Bitmap bitmap)
{
    SaveCroppedPhotoTask task = new SaveCroppedPhotoTask(this, this, bitmap);
    task.execute();
}

/**
 * A view that has not been measured yet is measured and laid out at the origin first. A measured
 * view is drawn at its current size. ARGB_8888 keeps transparency, and createBitmap throws if
 * either dimension is zero.
 */
public static Bitmap viewToBitmap(View view)
{
    Bitmap returnedBitmap = null;

    if (view.getMeasuredHeight() <= 0)
    {
	view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

	Canvas c = new Canvas(returnedBitmap);
	view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
	view.draw(c);
    }
    else
    {
	returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

	Canvas c = new Canvas(returnedBitmap);
	view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
	view.draw(c);
    }
    return returnedBitmap;
}

/**
 * Display.getSize is missing on older platforms, and the NoSuchMethodError fallback then reads the
 * deprecated width and height getters.
 */
@SuppressLint("NewApi")
@Deprecated
private static Point getScreenSize(Display d)
{
    Point p = new Point();
    try
    {
	d.getSize(p);
    }
    catch (NoSuchMethodError e)
    {
	p.x = d.getWidth();
	p.y = d.getHeight();
    }

    return p;
}

public static void hideKeyboard(Context context, View view)
{
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
}

/**
 * Called from onCreate after textInput is assigned. Both listeners receive the activity.
 */
private void setupTextListeners()
{
    textInput.addTextChangedListener(new TextWatcherAdapter(this));
    textInput.setOnFocusChangeListener(new FocusLostListener3(this));
}

/**
 * Uses textInput's window token, so it only hides the keyboard while that field is attached to a
 * window.
 */
final void hideSoftKeyboard()
{
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
}

/**
 * Builds one thumbnail row for each entry of FrameTemplates.textures. Clearing first lets a
 * repeated call rebuild the strip without duplicates.
 */
@SuppressLint("InflateParams")
private void loadTextureThumbnails()
{
    if (textureLayout != null)
    {
	textureLayout.removeAllViews();
    }

    LayoutInflater li = (LayoutInflater) CollageEditorActivity2.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    for (int i = 0; i < FrameTemplates.textures.length; i++)
    {
	RelativeLayout templateLayout = (RelativeLayout) li.inflate(R.layout.c9516, null);
	// The row's id is its index in the textures array, so the third thumbnail gets id 2, and the
	// click listener receives that view.
	templateLayout.setId(i);
	templateLayout.setOnClickListener(new ImageOptionClickListener(this));

	ImageView imgTemp = (ImageView) templateLayout.findViewById(R.id.imageView9);
	imgTemp.setImageResource(FrameTemplates.textures[i]);

	textureLayout.addView(templateLayout);
    }
}

CollageView collageView;

/**
 * Reports the full display size in pixels from DisplayMetrics, separately from the screenSize
 * field.
 */
final Point getDisplaySize()
{
    DisplayMetrics dm = getResources().getDisplayMetrics();

    return new Point(dm.widthPixels, dm.heightPixels);
}

/**
 * Request code 100 is the case in onActivityResult that loads the returned path.
 */
private void openGallery()
{
    Intent intent = new Intent(this, PhotoPickerActivity.class);
    startActivityForResult(intent, 100);
}

/**
 * Re-lays the current photos into the slots of the given frame, in list order. Items that are not
 * TransformableImage or are flipped, such as stickers, are not re-added after clearItems, so they
 * are dropped. Photos beyond the new slot count are dropped too. Example: four photos and a
 * three-slot frame keep the first three. photoCounter is left unchanged.
 */
final void applyFrame(int frameId)
{
    float[][] frame = frameTemplates.getCenters(frameId);
    float[][][] shape = FrameTemplates.getShapes(frameId);
    // The list is copied before clearItems, because the loop below re-adds items from it.
    @SuppressWarnings("unchecked")
    final ArrayList<Object> oldDrawViews = new ArrayList<Object>(collageView.getPhoto());
    collageView.clearItems();

    int index = 0;

    for (Object obj : oldDrawViews)
    {
	if (!(obj instanceof TransformableImage))
	{
	    continue;
	}

	if (((TransformableImage) obj).isFlipped())
	{
	    continue;
	}

	TransformableImage photo = (TransformableImage) obj;

	if (index >= shape.length)
	{
	    break;
	}

	float cx = frame[index][0];
	float cy = frame[index][1];
	float hw = 0;
	float hh = 0;

	// Called for each slot, so the scale fields are current before that slot's outline is built.
	RectF screenRect = mapToScreen(screenSize, new RectF(cx - hw, cy - hh, cx + hw, cy + hh));
	Path path = new Path();

	boolean first = true;

	float[][] points = shape[index];

	for (int i = 0; i < points.length; i++)
	{
	    if (first)
	    {
		first = !first;
		path.moveTo(points[i][0] * scaleX + collageView.frameBounds.left, points[i][1] * scaleY + collageView.frameBounds.top);
	    }
	    else
	    {
		path.lineTo(points[i][0] * scaleX + collageView.frameBounds.left, points[i][1] * scaleY + collageView.frameBounds.top);
	    }
	}

	photo.setBounds(screenRect);
	photo.setSelected(false);

	// Each photo keeps its bitmap and changes only bounds, outline and slot index.
	collageView.addItem(photo);
	collageView.placeLastItem(getBaseContext(), screenRect, path);
	collageView.setLastItemSlot(index);
	collageView.invalidate();

	index++;
    }
}

LinearLayout textColorPanel;

private String[] sampleTexts = new String[] { "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello",
	"Hello", "Hello", "Hello" };

private GridView stickerGrid;

StickerAdapter stickerAdapter;

private Dialog stickerDialog;

String[] fontPaths = { "fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf",
	"fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf",
	"fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf",
	"fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf" };

/**
 * Turns the text field's contents into a selected, movable text item near the screen centre. Empty
 * text only shows a toast.
 */
public void addText()
{
    collageView.setDrawingEnabled(false);

    String str = textInput.getText().toString();

    if (TextUtils.isEmpty(str))
    {
	Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
    }
    else
    {
	int cx = screenSize.x / 2;
	int cy = screenSize.y / 2;
	// Initial width for added text item
	int width = 100;
	Resources res = getResources();
	final int color_default = Color.parseColor("#F31919");
	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(CollageEditorActivity2.this);
	final int currentColor = settings.getInt("color_2", color_default);

	// 35 dp converted to pixels, so density 3 gives 105 px.
	int textSize = (int) (35.0f * density);
	textItem = new TextItem(str, fontPath, textSize, currentColor, toHexColor(currentColor), res, getBaseContext());

	textItem.setSelected(true);
	textItem.setMovable(true);

	collageView.addItem(textItem);
	// Example on a 1080 × 1920 screen at density 3: textSize 105, cx 540 and cy 960 give the
	// rectangle (330, 910, 640, 960).
	collageView.placeLastItem(this, new RectF(cx - textSize * 2, cy - 50, cx + width, cy), null);
	// fontPath is whatever onFontSelected last stored, or null if no font has been picked.
	collageView.invalidate();
    }
}

/**
 * Only RESULT_OK results are handled. Each request code hands the returned path to its own
 * background task. Any other result marks this activity's own result as cancelled.
 */
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data)
{
    boolean changed = true;
    if (resultCode == RESULT_OK)
    {
	switch (requestCode)
	{

	case 100:

	    if (resultCode == RESULT_OK)
	    {
		if (data != null)
		{
		    if (data.getStringExtra("path") != null)
		    {
			new LoadPictureFromUrlTask(this).execute(new String[]{data.getStringExtra("path")});
		    }
		}
	    }
	    break;

	// Null data or extras throw inside the try, and the catch logs it and leaves the case.
	case 101:
	    try
	    {
		String savePath = data.getExtras().getString("savepath");
		if (savePath != null)
		{
		    new LoadSavedPhotoTask(this, savePath).execute(new String[]{savePath});
		}
		break;
	    }
	    catch (Exception e)
	    {
		e.printStackTrace();
		break;
	    }

	case 105:
	    if (resultCode == RESULT_OK)
	    {
		if (data != null)
		{
		    String str = data.getStringExtra("path");
		    if (str != null)
		    {
			new LoadPictureTask2(this, str).execute(new String[]{str});
		    }
		}
	    }
	    break;

	case 200:
	    if (data != null)
	    {
		Bundle extras = data.getExtras();

		if (extras != null)
		{
		    changed = extras.getBoolean("bitmapchanged");
		}
	    }
	    break;

	default:
	    break;
	}
    }
    else
    {
	setResult(RESULT_CANCELED);
    }
}

@Override
public void onBackPressed()
{
    hidePanels();
}

ImageView keyboardButton;
ImageView fontButton;
ImageView colorButton;
ImageView textureButton;
ImageView alignButton;
ImageView doneButton;
BackAwareEditText customEditText;
Dialog textDialog;
GridView fontGrid;
FontAdapter textureAdapter;
TextColorAdapter fontAdapter;
GridView colorGrid;
FontListAdapter freeColorAdapter;
GridView freeColorGrid;
private SeekBar textOpacitySeekBar;

/**
 * Dispatches every toolbar and panel button by view id. Opening one panel hides the others, and
 * drawing is enabled only for the draw-panel, undo, redo, brush-size and brush-colour actions.
 */
@SuppressLint("InlinedApi")
@Override
public void onClick(View v)
{
    if (v.getId() == R.id.imgdrawclick)
    {
	// isShown also needs every ancestor to be visible, so the panel counts as closed while its
	// parent is hidden.
	if (drawPanel.isShown())
	{
	    collageView.setDrawingEnabled(false);
	    drawPanel.setVisibility(View.GONE);
	}
	else
	{
	    collageView.setDrawingEnabled(true);
	    textEditorPanel.setVisibility(View.GONE);
	    textureView.setVisibility(View.GONE);
	    stickerPanel.setVisibility(View.GONE);
	    stickerTextTypesPanel.setVisibility(View.GONE);
	    styleView.setVisibility(View.GONE);
	    drawPanel.setVisibility(View.VISIBLE);
	    drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
	}
    }
    else if (v.getId() == R.id.imgstickerclick)
    {
	collageView.setDrawingEnabled(false);

	if (stickerPanel.getVisibility() == View.VISIBLE)
	{
	    stickerPanel.setVisibility(View.GONE);
	}
	else
	{
	    textEditorPanel.setVisibility(View.GONE);
	    stickerTextTypesPanel.setVisibility(View.GONE);
	    textureView.setVisibility(View.GONE);
	    drawPanel.setVisibility(View.GONE);
	    styleView.setVisibility(View.GONE);
	    // Stickers open a full-screen dialog, and stickerPanel itself is only ever hidden here.
	    showStickerDialog();
	}
    }

    else if (v.getId() == R.id.imageViewDoneEmoji)
    {
	stickerPanel.setVisibility(View.GONE);
    }
    else if (v.getId() == R.id.imgclgclick)
    {
	collageView.setDrawingEnabled(false);

	if (styleView.getVisibility() == View.VISIBLE)
	{
	    styleView.setVisibility(View.GONE);
	}
	else
	{
	    textEditorPanel.setVisibility(View.GONE);
	    stickerTextTypesPanel.setVisibility(View.GONE);
	    textureView.setVisibility(View.GONE);
	    drawPanel.setVisibility(View.GONE);
	    stickerPanel.setVisibility(View.GONE);
	    styleView.setVisibility(View.VISIBLE);
	    styleView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
	}
    }
    else if (v.getId() == R.id.imgtextureclick)
    {
	collageView.setDrawingEnabled(false);

	if (textureView.getVisibility() == View.VISIBLE)
	{
	    textureView.setVisibility(View.GONE);
	}
	else
	{
	    textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
	    textEditorPanel.setVisibility(View.GONE);
	    stickerPanel.setVisibility(View.GONE);
	    stickerTextTypesPanel.setVisibility(View.GONE);
	    styleView.setVisibility(View.GONE);
	    textureView.setVisibility(View.VISIBLE);
	    drawPanel.setVisibility(View.GONE);
	}
    }
    else if (v.getId() == R.id.ingtexuredone)
    {
	textureView.setVisibility(View.GONE);
    }
    else if (v.getId() == R.id.imgtextclick)
    {
	collageView.setDrawingEnabled(false);
	if (textEditorPanel.getVisibility() == View.VISIBLE)
	{
	    textEditorPanel.setVisibility(View.GONE);
	}
	else
	{
	    stickerTextTypesPanel.setVisibility(View.GONE);
	    textureView.setVisibility(View.GONE);
	    stickerPanel.setVisibility(View.GONE);
	    styleView.setVisibility(View.GONE);
	    drawPanel.setVisibility(View.GONE);
	    // Text editing also opens a dialog rather than textEditorPanel.
	    showTextDialog();
	}
    }
    else if (v.getId() == R.id.dummy8)
    {
	collageView.setDrawingEnabled(true);
	// Undo and redo switch drawing on before acting on the stroke history.
	collageView.undo();
    }
    else if (v.getId() == R.id.dummy10)
    {
	collageView.setDrawingEnabled(true);
	collageView.redo();
    }

    else if (v.getId() == R.id.dummy12)
    {
	collageView.setDrawingEnabled(false);
	if (drawPanel.isShown())
	    drawPanel.setVisibility(View.GONE);
    }
    else if (v.getId() == R.id.dummy4)
    {
	collageView.setDrawingEnabled(true);
	// INVISIBLE keeps the seek bar's space in the layout, so the panel does not shift when it
	// toggles.
	if (sizeSeekBar.isShown())
	    sizeSeekBar.setVisibility(View.INVISIBLE);
	else
	    sizeSeekBar.setVisibility(View.VISIBLE);
    }
    else if (v.getId() == R.id.dummy6)
    {
	collageView.setDrawingEnabled(true);
	useSecondColor = false;
	showColorPicker();
    }
    else if (v.getId() == R.id.imageViewDone)
    {
	// addText must run before the editor hides because it reads textInput. On empty text the toast
	// still shows and the panels still switch.
	addText();
	textEditorPanel.setVisibility(View.INVISIBLE);
	textEditorPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
	stickerTextTypesPanel.setVisibility(View.VISIBLE);
    }
    else if (v.getId() == R.id.colorText)
    {
	collageView.setDrawingEnabled(false);
	useSecondColor = true;
	showColorPicker();
    }

    else if (v.getId() == R.id.imgtextdoning)
    {
	stickerTextTypesPanel.setVisibility(View.GONE);
    }

    else if(v.getId()==R.id.imgsaveclick)
    {
    try
    {
	// Exceptions from capture, dialog or task creation are ignored without notice.
	int childCount = collageView.getSlotCount();

	// Saving is allowed only after as many slot photos have been added as there are slots.
	// Example: with 3 slots, photoCounter must have reached 4. Replacing a photo does not advance
	// the counter.
	if (photoCounter > childCount)
	{
	    if (captureCollage() != null)
	    {
		Bitmap photo = captureCollage();
		// THEME_HOLO_DARK is an API 11 constant, which is why the method carries the InlinedApi
		// suppression. The dialog is not cancelable, so it stays up until dismissed.
		progressDialog = new ProgressDialog(CollageEditorActivity2.this, ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setTitle("Please Wait");
		progressDialog.setMessage("Saving Photo Collage...");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
		saveCollage(photo);
	    }
	    else
	    {
		Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
	    }
	}
	else
	{
	    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
	}
    }
    catch (Exception e)
    {
    }

    }

}

/**
 * Button handler that behaves the same as the system back key.
 */
public void onClickBack(View v)
{
    hidePanels();
}

/**
 * Order matters: the content view must be set before any findViewById, and screenSize must be
 * known before initFrame and mapToScreen use it.
 */
@Override
public void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.c852);
    textBackgroundColor = Color.TRANSPARENT;
    // Static flag, so it applies beyond this activity.
    NativeAdUtils.enabled = true;

	// Create an interstitial ad.
	interstitialAd = new InterstitialAd(this);
	interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
	interstitialAd.setAdListener(new AdEventListener(this));

	loadInterstitial();

    MobileAds.initialize(this, getString(R.string.APPID));

    NativeAdUtils.loadNativeAdWithSound(this);
    frameTemplates = new FrameTemplates();

    // Both folders are created when missing. The mkdirs result is not checked.
    outputDirectory = new File(NativeAdUtils.effectsFolderPath);
    if (!outputDirectory.exists())
    {
	outputDirectory.mkdirs();
    }
    final File cameraFolder = new File(NativeAdUtils.cacheFolderPath);

    if (!cameraFolder.exists())
    {
	cameraFolder.mkdirs();

    }
    styleView = findViewById(R.id.includestyle);

    frameId = 0;

    Bundle bundle = getIntent().getExtras();

    if (bundle != null)
    {
	// type is read only when "frame" is present. Otherwise frameId stays 0 and no frame bitmap is
	// loaded.
	if (bundle.containsKey("frame"))
	{
	    frameType = bundle.getInt("type");
	    frameId = bundle.getInt("frame");
	}
    }

    collageView = (CollageView) findViewById(R.id.clgmagicview);

    // Register for tap event listener
    collageView.setOnTapListener(this);
    collageView.setOnButtonClickListener(this);

    // Set initial default color
    final int color_default = Color.parseColor("#F31919");
    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(CollageEditorActivity2.this);
    // Brush colour from the color_1 preference, the key showColorPicker reads when useSecondColor
    // is false.
    int activeColor = settings.getInt("color_1", color_default);
    collageView.setBrushColor(activeColor);

    sizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
    // Brush size range 0 to 50, starting at 10.
    sizeSeekBar.setMax(50);
    sizeSeekBar.setProgress(10);
    sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekListener(this));

    textureView = findViewById(R.id.includetexture);
    stickerPanel = findViewById(R.id.includesticker);
    stickerTextTypesPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
    textureLayout = (LinearLayout) findViewById(R.id.lintextures);
    // textureLayout must be found first because loadTextureThumbnails adds views to it.
    loadTextureThumbnails();
    textureView.setVisibility(View.GONE);
    drawPanel = findViewById(R.id.meaningless3);
    WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

    screenSize = getScreenSize(wm.getDefaultDisplay());
    // The placeholder drawn in empty slots, passed to initFrame below.
    addPhotoBitmap = loadBitmap(R.drawable.addphoto, false);

    if (frameId != 0)
    {
	// Decoded at raw pixel size with scale false, so the frame's pixel grid matches the
	// coordinates in FrameTemplates.
	frameBitmap = loadBitmap(frameId, false);
	collageView.setFrameBitmap(frameBitmap);
	collageView.invalidate();
    }

    textInput = (EditText) findViewById(R.id.textEdit);
    setupTextListeners();
    itemList.clear();

    textEditorPanel = (LinearLayout) findViewById(R.id.incudetext);
    textEditorPanel.setVisibility(View.INVISIBLE);

    // A method reference, so CollageView asks FrameTemplates for slot centres each time it needs
    // them.
    collageView.setSlotSource(frameTemplates::getCenters);
    collageView.initFrame(frameId, addPhotoBitmap, screenSize);

    density = this.getResources().getDisplayMetrics().density;

    // Pick a random texture among default ones
    textureId = pickRandom(FrameTemplates.textures);
    // text_font_12 is never used as the texture, and lovetextures1 replaces it.
    if (textureId == R.drawable.text_font_12)
    {
	textureId = R.drawable.lovetextures1;
    }

    // The texture mask reads collageView.getImage(), so initFrame must have run first.
    collageView.setImages(createShadowBitmap(maskWithDrawable(textureId)));
    collageView.invalidate();
    final LinearLayout linearLayout;
    linearLayout = (LinearLayout) findViewById(R.id.linear_frame);
    FrameSelector.showFrames(this, linearLayout, this, frameType);
    try
    {

	if (CollageApplication2.isOnline(getApplicationContext()))
	{
	    // The download starts only when online. Errors from the check or the task are ignored.
	    new DownloadImageTask(this).execute(new String[]{FrameCache.currentPath});
	}
	else
	{
	    Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
	}
    }
    catch (Exception e)
    {
    }
}

/**
 * Stretches the texture drawable over a bitmap the size of the frame image, then clears every
 * pixel where the frame pixel is exactly 0 (Color.TRANSPARENT), so the texture takes the frame's
 * shape. Example: a 400 × 300 frame means two 120,000-entry int arrays. A drawable that is not a
 * BitmapDrawable throws ClassCastException.
 */
protected Bitmap maskWithDrawable(int resource)
{
    Bitmap src = collageView.getImage();

    int width = src.getWidth();
    int height = src.getHeight();
    Rect rect = new Rect(0, 0, width, height);

    // Load texture image & frame
    BitmapDrawable b = (BitmapDrawable) this.getResources().getDrawable(resource);

    Bitmap result = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(result);

    b.setBounds(rect);
    b.draw(canvas);

    // Trim texture image to same shape as the frame
    int[] pixels1 = new int[rect.width() * rect.height()];
    int[] pixels2 = new int[rect.width() * rect.height()];

    src.getPixels(pixels1, 0, rect.width(), 0, 0, rect.width(), rect.height());
    result.getPixels(pixels2, 0, rect.width(), 0, 0, rect.width(), rect.height());

    for (int i = 0; i < rect.width() * rect.height(); i++)
    {
	if (pixels1[i] == Color.TRANSPARENT)
	{
	    pixels2[i] = Color.TRANSPARENT;
	}
    }

    result.setPixels(pixels2, 0, rect.width(), 0, 0, rect.width(), rect.height());

    return result;
}

/**
 * Same masking as maskWithDrawable, but with a solid colour in place of a texture, so the colour
 * fills only the frame's non-transparent pixels.
 */
protected Bitmap fillWithColor(int color)
{
    Bitmap src = collageView.getImage();

    int width = src.getWidth();
    int height = src.getHeight();
    Rect rect = new Rect(0, 0, width, height);

    Bitmap result = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(result);

    canvas.drawColor(color);

    // Trim color image to same shape as the frame
    int[] pixels1 = new int[rect.width() * rect.height()];
    int[] pixels2 = new int[rect.width() * rect.height()];

    src.getPixels(pixels1, 0, rect.width(), 0, 0, rect.width(), rect.height());
    result.getPixels(pixels2, 0, rect.width(), 0, 0, rect.width(), rect.height());

    for (int i = 0; i < rect.width() * rect.height(); i++)
    {
	if (pixels1[i] == Color.TRANSPARENT)
	{
	    pixels2[i] = Color.TRANSPARENT;
	}
    }

    result.setPixels(pixels2, 0, rect.width(), 0, 0, rect.width(), rect.height());

    return result;
}

private String toHexColor(int color)
{

    // Masking with 0xFFFFFFFF keeps all 32 bits, so an opaque colour prints with its alpha byte.
    // 0xFFF31919 gives "#FFF31919", and only colours with zero alpha print as six digits.
    return String.format("#%06X", 0xFFFFFFFF & color);
}

private void hidePanels()
{
    collageView.setDrawingEnabled(false);
    collageView.setDrawingEnabled(false);

    // Closes at most one panel per call, in this fixed order: text editor, draw, texture, sticker,
    // sticker text types, style.
    if (textEditorPanel.isShown())
	textEditorPanel.setVisibility(View.GONE);
    else if (drawPanel.isShown())
	drawPanel.setVisibility(View.GONE);
    else if (textureView.isShown())
	textureView.setVisibility(View.GONE);
    else if (stickerPanel.isShown())
	stickerPanel.setVisibility(View.GONE);
    else if (stickerTextTypesPanel.isShown())
	stickerTextTypesPanel.setVisibility(View.GONE);
    else if (styleView.isShown())
	styleView.setVisibility(View.GONE);
    else
	super.onBackPressed();
}

/**
 * Draws the view's current state into a new bitmap of the view's size. Before layout the size is
 * zero and createBitmap throws.
 */
private Bitmap captureCollage()
{
    Bitmap result = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
    collageView.draw(new Canvas(result));
    return result;
}

@Override
protected void onDestroy()
{
    try
    {
	// Removes the temp folder under the external DCIM app folder. Any failure is ignored so
	// super.onDestroy always runs.
	FileUtils.deleteFolder(Environment.getExternalStorageDirectory()+"/dcim/"+CollageConfig.appTag+"/temp");
    }
    catch (Exception e)
    {
    }

    super.onDestroy();
}

/**
 * Builds a fresh full-screen text dialog on every call, so earlier views and listeners are
 * replaced. The widget fields are looked up inside the dialog, so they are only valid after this
 * runs.
 */
private void showTextDialog()
{
    textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    textDialog.setContentView(R.layout.c9532);
    textDialog.setCancelable(true);
    textDialog.setCanceledOnTouchOutside(true);
    textDialog.show();

    RelativeLayout reltextgrid;
    reltextgrid = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
    android.view.ViewGroup.LayoutParams lparams = reltextgrid.getLayoutParams();
    // The option grid area takes half the screen height stored on CollageApplication2.
    lparams.height = CollageApplication2.screenHeight / 2;
    keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
    fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
    colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
    textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
    alignButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
    doneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
    customEditText = (BackAwareEditText) textDialog.findViewById(R.id.customedittext);
    fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
    colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
    freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
    textColorPanel = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
    textOpacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);
    customEditText.setGravity(Gravity.CENTER);
    // The new dialog starts centred, so the alignment cycle starts again too.
    stepCount = 1;
    textOpacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(CollageEditorActivity2.this));
    doneButton.setOnClickListener(new TextDoneClickListener(CollageEditorActivity2.this));

    textureButton.setOnClickListener(new TextureClickListener2(CollageEditorActivity2.this));
    alignButton.setOnClickListener(new AlignClickListener(CollageEditorActivity2.this));
    colorButton.setOnClickListener(new ColorClickListener(CollageEditorActivity2.this));
    fontButton.setOnClickListener(new FontClickListener2(CollageEditorActivity2.this));
    keyboardButton.setOnClickListener(new KeyboardClickListener(CollageEditorActivity2.this));
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Forces the keyboard open for the new dialog's field.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
}

/**
 * Creates a new sticker dialog on each call, starting with the default sticker set. Each category
 * icon gets its own listener bound to this activity.
 */
private void showStickerDialog()
{
    stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    stickerDialog.setContentView(R.layout.c9523);
    stickerDialog.setCancelable(true);
    stickerDialog.setCanceledOnTouchOutside(true);

    stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);

    stickerAdapter = new StickerAdapter(CollageEditorActivity2.this, R.layout.c9529, StickerData.defaultStickers, CollageEditorActivity2.this);

    stickerGrid.setAdapter(stickerAdapter);

    emojiStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
    snapStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
    loveStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
    emoticonStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
    foodStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
    flowerStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
    handStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
    comicStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
    vectorStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
    flagStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
    festivalStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);
    emojiStickerView.setOnClickListener(new EmojiClickListener(CollageEditorActivity2.this));
    snapStickerView.setOnClickListener(new SnapClickListener(CollageEditorActivity2.this));
    loveStickerView.setOnClickListener(new LoveClickListener(CollageEditorActivity2.this));
    emoticonStickerView.setOnClickListener(new EmoticonClickListener(CollageEditorActivity2.this));
    foodStickerView.setOnClickListener(new FoodClickListener(CollageEditorActivity2.this));
    flowerStickerView.setOnClickListener(new FlowerClickListener(CollageEditorActivity2.this));
    handStickerView.setOnClickListener(new HandClickListener(CollageEditorActivity2.this));
    comicStickerView.setOnClickListener(new ComicClickListener(CollageEditorActivity2.this));
    vectorStickerView.setOnClickListener(new VectorClickListener(CollageEditorActivity2.this));
    flagStickerView.setOnClickListener(new FirstOptionClickListener(CollageEditorActivity2.this));
    festivalStickerView.setOnClickListener(new SecondOptionClickListener(CollageEditorActivity2.this));

    stickerDialog.show();

}

boolean enabled = true;

/**
 * When no ad is ready, another load is requested instead, so a later call can show it.
 */
final void showInterstitial()
{
	// Show the ad if it's ready, otherwise load a new one
	if (interstitialAd != null && interstitialAd.isLoaded())
	{
	    interstitialAd.show();
	}

	else
	{

	    loadInterstitial();
	}
}

/**
 * Skips the request when an ad is already loaded. Every request is tagged for child-directed
 * treatment.
 */
final void loadInterstitial()
{
    if (!interstitialAd.isLoaded())
    {
	AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
	interstitialAd.loadAd(adRequest);
    }
}

/**
 * Adds a black halo around the shape's edges. The alpha channel is blurred with SOLID mode at
 * radius 15, drawn in black at the offset extractAlpha reports, and then covered by the original.
 * dest keeps the input size, so any blur that extractAlpha places past the edges is cut off.
 */
public Bitmap createShadowBitmap(Bitmap bitmap)
{
    Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas mCanvas = new Canvas(dest);
    mCanvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

    Paint ptBlur = new Paint();
    ptBlur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
    int[] offsetXY = new int[2];
    Bitmap bitmapBlur = bitmap.extractAlpha(ptBlur, offsetXY);

    Paint pSrcIn = new Paint();

    pSrcIn.setColor(Color.BLACK);

    mCanvas.drawBitmap(bitmapBlur, offsetXY[0], offsetXY[1], pSrcIn);
    bitmapBlur.recycle();

    // draw the original bitmap
    mCanvas.drawBitmap(bitmap, 0, 0, null);

    return dest;

}

// Scale to fit strategy
public RectF mapToScreen(Point size, RectF rect)
{
    // Side effect: this rewrites scaleX and scaleY. The path loops in addPhoto and
    // applyFrame read those fields, so each of them calls this before building its path.
    RectF mapped = new RectF();

    Bitmap bitmap = collageView.getImage();
    float screenWidth = size.x;
    float screenHeight = size.y;

    float bitmapHeight = bitmap.getHeight() / 1;
    float bitmapWidth = bitmap.getWidth() / 1;

    int collageViewWidth = (int) (screenWidth - (collageView.frameBounds.left * 2));
    int collageViewHeight = (int) (screenHeight - (collageView.frameBounds.top * 2));

    scaleX = collageViewWidth * 1.0f / bitmapWidth * 1.0f;
    scaleY = collageViewHeight * 1.0f / bitmapHeight * 1.0f;

    float left = rect.left * scaleX + collageView.frameBounds.left;
    float top = rect.top * scaleY + collageView.frameBounds.top;
    // right and bottom are offset by frameBounds.right and frameBounds.bottom, unlike left and
    // top.
    float right = rect.right * scaleX + collageView.frameBounds.right;
    float bottom = rect.bottom * scaleY + collageView.frameBounds.bottom;

    mapped.set(left, top, right, bottom);

    return mapped;
}

private EditText textInput;

private ArrayList<TransformableImage> itemList = new ArrayList<TransformableImage>();
 
 /**
  * Opens the colour picker with red preselected and alpha editing on. ColorPrefListener receives
  * the preferences and handles the chosen colour.
  */
 public void showColorPicker()
 {
 	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(CollageEditorActivity2.this);
 	final int color_default = Color.parseColor("#F31919");
 	if (useSecondColor)
 	{
 	    settings.getInt("color_2", color_default);
 	}
 	else
 	{
 	    settings.getInt("color_1", color_default);
 	}

 	AmbilWarnaDialog dialog_string = new AmbilWarnaDialog(CollageEditorActivity2.this, Color.RED, true, new ColorPrefListener(CollageEditorActivity2.this, settings));
 	dialog_string.show();

 }
        
    @Override
    public void onFrameSelected(int id)
    {
	String webFrame;

	if (CollageApplication2.isOnline(getApplicationContext()))
	{
	    if (frameId != id)
	    {
		frameId = id;
		webFrame = (String) FrameCache.selectedItems.get(FrameTemplates.selectedFrame);
		new DownloadOverlayTask(this).execute(new String[]{webFrame});
	    }
	    styleView.setVisibility(View.GONE);
	}
	else
	{
	    Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();

	}
    }

    @Override
    public void onValueChanged(int currentValue, int id)
    {
	selectedIndex = id;
	textEditorPanel.setVisibility(View.GONE);
	drawPanel.setVisibility(View.GONE);
	this.collageView.setDrawingEnabled(false);
	openGallery();
    }

    @Override
    public void onFontSelected(Object object)
    {
	// object's string is an asset path. createFromAsset throws if it is missing, and the path is
	// kept only after the typeface loads.
	Typeface typeface = Typeface.createFromAsset(getAssets(), object.toString());
	customEditText.setTypeface(typeface);
	fontPath = object.toString();
    }

    @Override
    public void onItemAction(Object object, TouchInfo touchEvent, int type)
    {
	if (object == null)
	{
	    return;
	}
	if ((object instanceof TransformableImage) && !(((TransformableImage) object).isFlipped()))
	{
	    selectedItem = (TransformableImage) object;
	    // Stored for loadImageFromPath, which hit-tests this touch against a slot path.
	    this.touchEvent = touchEvent;
	    Dialog dialog = new Dialog(CollageEditorActivity2.this);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	    dialog.setContentView(R.layout.c9520);
	    // Not cancelable, so only the cancel option or another action closes it.
	    dialog.setCancelable(false);
	    dialog.show();

	    LinearLayout linearEffect;
	    linearEffect = (LinearLayout) dialog.findViewById(R.id.linear_effect);
	    LinearLayout linearChanging;
	    linearChanging = (LinearLayout) dialog.findViewById(R.id.linear_changephoto);
	    LinearLayout layoutcancel = (LinearLayout) dialog.findViewById(R.id.layoutcancel);
	    layoutcancel.setOnClickListener(new DismissListener(CollageEditorActivity2.this, dialog));
	    LinearLayout linearFlip;
	    linearFlip = (LinearLayout) dialog.findViewById(R.id.linear_flip);
	    linearFlip.setOnClickListener(new FlipClickListener(CollageEditorActivity2.this, dialog, object));

	    linearEffect.setOnClickListener(new OpenEditorClickListener(CollageEditorActivity2.this, dialog, object));
	    linearChanging.setOnClickListener(new OpenSettingsClickListener(CollageEditorActivity2.this, dialog));

	}
	else
	{
	    Dialog dialog = new Dialog(CollageEditorActivity2.this);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.c958);
	    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	    dialog.setCanceledOnTouchOutside(false);
	    Button yes;
	    yes = (Button) dialog.findViewById(R.id.imageviewYes);
	    Button no;
	    no = (Button) dialog.findViewById(R.id.imageviewNo);
	    yes.setOnClickListener(new DialogImageClickListener(CollageEditorActivity2.this, object, dialog));
	    no.setOnClickListener(new DismissDialogListener(CollageEditorActivity2.this, dialog));

	    dialog.show();
	}
    }

    @Override
    public void onStickerSelected(int resId)
    {
	if (replaceMode)
	{
	    collageView.addStickerResource(resId);
	}
	else
	{
	    Bitmap bitmapSticker = BitmapFactory.decodeResource(getResources(), resId);

	    TransformableImage stickerImage = new TransformableImage(bitmapSticker, getResources());
	    collageView.addItem(stickerImage);
	    // Sticker flags are set after addItem; placeSticker then positions it against the frame
	    // bitmap's size.
	    stickerImage.setClipEnabled(false);
	    stickerImage.setFlipped(true);
	    Bitmap image = collageView.getImage();
	    int[] data = { image.getWidth(), image.getHeight() };
	    collageView.placeSticker(this, true, data);

	    if (stickerDialog.isShowing())
		stickerDialog.dismiss();
	}
	collageView.invalidate();
    }

    boolean replaceMode = false;

    @Override
    public void onTextColorSelected(int mColor)
    {
	// A colour equal to the one parsed from "#123123" opens a custom colour picker. Any other
	// colour is applied to the dialog's text field directly.
	if (Color.parseColor("#123123") == mColor)
	{

	    AmbilWarnaDialog d = new AmbilWarnaDialog(CollageEditorActivity2.this, Color.RED, true, new TextColorListener(CollageEditorActivity2.this));
	    d.show();

	}

	else
	{
	    customEditText.setTextColor(mColor);
	}
    }

    @Override
    public void onBackgroundColorSelected(int mColor)
    {
	// Any background change resets the opacity seek bar to fully opaque, 255. That comes first:
	// the seek bar's listener repaints the old background, and the choice below then wins, so
	// "none" stays transparent.
	textOpacitySeekBar.setProgress(255);

	// A colour equal to the one parsed from "#f2f1f0" opens a custom picker for the background.
	if (Color.parseColor("#f2f1f0") == mColor)
	{
	    AmbilWarnaDialog d = new AmbilWarnaDialog(CollageEditorActivity2.this, Color.RED, true, new BackgroundColorListener(CollageEditorActivity2.this));
	    d.show();
	}

	else if (Color.parseColor("#123123") == mColor)
	{
	    textBackgroundColor = Color.TRANSPARENT;
	    customEditText.setBackgroundColor(Color.TRANSPARENT);
	}
	else
	{
	    textBackgroundColor = mColor;
	    customEditText.setBackgroundColor(textBackgroundColor);
	}
    }

}
