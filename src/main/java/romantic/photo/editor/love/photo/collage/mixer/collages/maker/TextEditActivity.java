/*
 * Runs the collage editing screen: it loads a frame template, fills the frame's regions with
 * photos clipped to polygon paths, and layers text, stickers, free drawing and a masked texture on
 * a CollageView, then captures the view and saves it. Taps arrive through onClick and the listener
 * callbacks. A region tap stores selectedRegion and opens a picker, and the returned path goes
 * from onActivityResult to a loading task. mapRectToCanvas writes scaleX and scaleY as a side
 * effect, and the clip-path loops that follow it read them, so it must run first. Most panel
 * buttons hide the other panels before showing their own.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

public class TextEditActivity extends Activity implements View.OnClickListener, CollageActionListener, SkewListener, ItemTouchListener 
{
    String lastPath;
    /**
     * Photo last tapped in onItemAction. It is set only for items whose isFlipped() is false;
     * stickers are created with flipped set to true, so they never land here.
     */
    TransformableImage selectedPhoto;
    Bitmap pendingBitmap;
    /**
     * Text background colour from onBackgroundColorSelected. 0 means no background, and both
     * onCreate and the "#123123" pick reset it to 0.
     */
    int backgroundColor;
    /**
     * Screen size, measured once in onCreate. mapRectToCanvas fits the frame into this space, and
     * photo bitmaps are loaded within these bounds.
     */
    private Point displaySize;
    Bitmap frameBitmap;
    ProgressDialog progressDialog;

    int textureResId;
    private SeekBar transparencySeekBar;
    GridView freeColorGrid;
    /**
     * Region picked through onValueChanged. Callers subtract 1 before indexing the template
     * arrays, so the value is treated as 1-based.
     */
    private int selectedRegion;
    private float density;
    /**
     * Written by mapRectToCanvas and read by the clip-path loops in applyFrame and
     * addPhotoToCollage to scale template vertices into view pixels.
     */
    private float scaleX, scaleY;
    /**
     * Alignment state for the text dialog. showTextDialog resets it to 1 each time it opens a
     * dialog.
     */
    int alignment = 1; 
    boolean firstLaunch = true;
    int yOffset;
    boolean pendingFlag;
    /**
     * Touch position saved together with selectedPhoto. replacePhotoInRegion tests this point
     * against the region's clip path.
     */
    private TouchInfo touchInfo;
    /**
     * Chooses the path in onStickerSelected: addStickerResource on the view when true, otherwise a
     * separate movable sticker item.
     */
    boolean isBitmapMode = false;
    private TextItem textItem;

    private ArrayList pendingItems = new ArrayList();

    /**
     * Gives each frame's per-region anchor points through getFramePositions. The same lookup is
     * handed to the view in onCreate.
     */
    private ImageResources frameData;
    /**
     * Read from the "type" extra and passed to TextureLoader.
     */
    private int frameType;
    /**
     * Chooses which colour key openColorPicker reads: "color_2" (text colour) when true, "color_1"
     * (brush colour) when false.
     */
    boolean useSecondColor;


    /**
     * Asset path of the last font picked in onFontSelected, passed to each new TextItem. It stays
     * null until a font is chosen.
     */
    private String currentFontPath;


    
    private String[] samplePhrases = {
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello",
        "Hello"
    };
    /**
     * Asset-relative font paths for Typeface.createFromAsset. The extensions keep their mixed
     * case, as written, because the path must name the asset file as it is stored.
     */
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
     * Views of the text dialog. showTextDialog rebinds every one of them each time it builds a new
     * dialog, so they always point at the dialog shown most recently.
     */
    ImageView keyboardButton;
    ImageView toggleFontButton;
    ImageView toggleColorButton;
    ImageView toggleTextureButton;
    ImageView alignButton;
    ImageView textDoneButton;
    BackAwareEditText customEditText;
    Dialog inlineFontEditDialog;
    GridView fontGridView;
    FontAdapter colorAdapter;
    FontListAdapter  fontListAdapter;
    GridView colorGridView;
    TextColorAdapter textureGridAdapter;
    LinearLayout colorSelectPanel;
    /**
     * Starts at 1 and grows by one with each addPhotoToCollage call. With a three-region frame it
     * reaches 4 after three photos, and only then does the save check itemCounter > getSlotCount()
     * pass. Replacing a photo does not change it.
     */
    private int itemCounter = 1;
    private LinearLayout textureContainer;
     /**
      * Used both as a drawable resource id for decodeFrameBitmap and as the key for the template
      * lookups. 0 means no frame came in with the intent.
      */
     int frameIndex;
    private EditText textEdit;
    private View stylePanel;
    /**
     * Placeholder drawn in empty regions. It is passed to initFrame.
     */
    private Bitmap addPhotoBitmap;
    private InterstitialAd interstitialAd;
    CollageView collageView;

    private SeekBar brushSizeSeekBar;
    private View textureView;

    /**
     * The panels below are shown one at a time by onClick and closed in a fixed order by
     * handleBack.
     */
    private View drawView;
    private View stickerPanel;
    private LinearLayout textPanel;
    private LinearLayout stickerTextTypesPanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c854);
        // The first text added has no background colour.
        backgroundColor = 0;
        NativeAdUtils.enabled = true;

        // The ad object must exist before loadInterstitialAd runs, because that method calls
        // isLoaded on it straight away.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener2(this));
        loadInterstitialAd();


        MobileAds.initialize(this, getString(R.string.APPID));
        NativeAdUtils.loadNativeAdWithSound(this);

        frameData = new ImageResources();
        // The output folders are created up front. The result of mkdirs is not checked.
        photoDir = new File(NativeAdUtils.effectsFolderPath);
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }

        final File file2 = new File(NativeAdUtils.cacheFolderPath);
        if (!file2.exists()) {
            file2.mkdirs();
        }


        stylePanel = findViewById(R.id.includestyle);
        frameIndex = 0;
        // Both reads depend on the "frame" key. A "type" extra without "frame" is ignored, and
        // frameIndex then stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("frame")) {
                frameType = bundle.getInt("type");
                frameIndex = bundle.getInt("frame", 0);
            }
        }


        // The activity takes both the view's tap callbacks and its button callbacks.
        collageView = (CollageView) findViewById(R.id.clgmagicview);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        SharedPreferences settingsPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The brush colour comes from the saved "color_1" value, the same key openColorPicker uses
        // when useSecondColor is false.
        int color = settingsPreferences.getInt("color_1", -845543);
        collageView.setBrushColor(color);

        brushSizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        brushSizeSeekBar.setMax(50);
        // The brush size slider runs from 0 to 50 and starts at 10.
        brushSizeSeekBar.setProgress(10);
        brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));
        textureView = findViewById(R.id.includetexture);
        stickerPanel = findViewById(R.id.includesticker);
        stickerTextTypesPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
        
        textureContainer = (LinearLayout) findViewById(R.id.lintextures);
        populateTextures();

        // The texture panel starts hidden and opens through the imgtextureclick branch of onClick.
        textureView.setVisibility(View.GONE);
        drawView = findViewById(R.id.meaningless3);
        WindowManager winManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = winManager.getDefaultDisplay();
        displaySize = getDisplaySize(display);

        // Decoded at the resource's own pixel size, with no density scaling, in RGB_565, which has
        // no alpha channel.
        addPhotoBitmap = decodeFrameBitmap(R.drawable.addphoto, false);

        // A frame bitmap is decoded and drawn only when a frame id was passed in.
        if (frameIndex!=0){
            frameBitmap=decodeFrameBitmap(frameIndex,false);
            collageView.setFrameBitmap(frameBitmap);
            collageView.invalidate();
        }

        textEdit = (EditText)
                findViewById(R.id.textEdit);
        setupTextListeners();
        pendingItems.clear();
      
        textPanel = (LinearLayout) findViewById(R.id.incudetext);
        // INVISIBLE keeps the panel's layout space, unlike the GONE used elsewhere.
        textPanel.setVisibility(View.INVISIBLE);
        // Hands the view a method reference so it can look up region positions from frameData by
        // itself.
        collageView.setSlotSource(frameData::getFramePositions);
        collageView.initFrame(frameIndex, addPhotoBitmap, displaySize);

        density = getResources().getDisplayMetrics().density;
        // A random texture from ImageResources.textures becomes the starting background.
        textureResId =pickRandom(ImageResources.textures);

        // this texture is swapped for a default background texture
        if (textureResId == R.drawable.text_font_12){
            textureResId = R.drawable.lovetextures1;
        }
        // The texture is masked to the frame's opaque pixels by createMaskedDrawable, given a
        // shadow by blurBitmap, and then installed on the view.
        collageView.setImages(blurBitmap(createMaskedDrawable(textureResId)));

        collageView.invalidate();

        // Fills the linear_frame strip, passing this activity as the listener along with
        // frameType.
        TextureLoader.loadTextures(this,(LinearLayout) findViewById(R.id.linear_frame),this,frameType);


        try{

            // The URL load runs only when online; offline the user gets a toast. Any exception
            // here is swallowed, so onCreate still finishes.
            if(CollageApplication2.isOnline(getApplicationContext())){

                new LoadUrlTask(TextEditActivity.this).execute(FilterCache.currentPath);

            } else {

                Toast.makeText(getApplicationContext(),"Please check your connection !!!", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception ex){
        }



    }

    /**
     * Builds a new Random on every call. items must not be empty, because nextInt(0) throws
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] items) {
        return items[new Random().nextInt(items.length)];
    }

    /**
     * RGB_565 halves the memory of ARGB_8888 but drops alpha. With scale false, inScaled is off
     * and the bitmap keeps the file's own pixel size whatever the screen density.
     */
    private Bitmap decodeFrameBitmap(int resourceId, boolean scale) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scale) {
            opts.inScaled = true;
        } else {
            opts.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resourceId, opts);
    }

    /**
     * Ubhais mirrors top to bottom (y scaled by -1), and Aaadis mirrors left to right (x scaled by
     * -1). Any other direction returns the same input object, not a copy. Flipped copies are
     * filtered.
     */
    public static Bitmap flipBitmap(Bitmap input, FlipDirection4 direction) {
        Matrix matrix = new Matrix();
        if (direction == FlipDirection4.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (direction == FlipDirection4.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return input;
        }
        return Bitmap.createBitmap(input, 0, 0, input.getWidth(), input.getHeight(), matrix, true);
    }

    /**
     * A view with no measured height is measured, laid out at the origin and drawn at its
     * wrap-content size. Otherwise it is drawn at its current size and laid out again at its
     * existing bounds. A zero width or height makes createBitmap throw.
     */
    public static Bitmap captureView(View v) {

        Bitmap bitmap2;

        if (0 >= v.getMeasuredHeight()) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap2 = Bitmap.createBitmap(v
                    .getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap2);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            bitmap2 = Bitmap.createBitmap(v
                    .getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap2);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);

        }

        return bitmap2;
    }

    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(Display d) {
        Point size = new Point();
        try {
            d.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = d.getWidth();
            size.y = d.getHeight();
        }
        return size;
    }

    /**
     * The view must be attached to a window for its token to close the keyboard.
     */
    public static void hideKeyboard(Context context, View k) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(k.getWindowToken(), 0);
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {

        // Drawing is enabled only while the draw panel is showing. Hiding the panel turns it off
        // again.
        if (v.getId() == R.id.imgdrawclick) {
            if (drawView.isShown()) {
                collageView.setDrawingEnabled(false);
                drawView.setVisibility(View.GONE);

            } else {
                collageView.setDrawingEnabled(true);
                textPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stickerTextTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                drawView.setVisibility(View.VISIBLE);
                drawView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == R.id.imgstickerclick) {

            collageView.setDrawingEnabled(false);

            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                stickerTextTypesPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);

                // The else branch opens the full-screen sticker dialog and does not make
                // stickerPanel visible.
                showStickerDialog();
            }
        } else if (v.getId() == R.id.imageViewDoneEmoji) {

            stickerPanel.setVisibility(View.GONE);

        } else if (v.getId() == R.id.imgclgclick) {
            collageView.setDrawingEnabled(false);
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                stickerTextTypesPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == R.id.imgtextureclick) {
            collageView.setDrawingEnabled(false);
            if (textureView.getVisibility() == View.VISIBLE) {
                textureView.setVisibility(View.GONE);
            } else {
                textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stickerTextTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                textureView.setVisibility(View.VISIBLE);
                drawView.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ingtexuredone) {

            textureView.setVisibility(View.GONE);
        }
        else if (v.getId() == R.id.imgtextclick) {
            collageView.setDrawingEnabled(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                stickerTextTypesPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                showTextDialog();
            }
        } else if (v.getId() == R.id.dummy8) {
            // Undo and redo turn drawing mode on before they act on the view.
            collageView.setDrawingEnabled(true);
            collageView.undo();

        } else if (v.getId() == R.id.dummy10) {
            collageView.setDrawingEnabled(true);
            collageView.redo();
        } else if (v.getId() == R.id.dummy12) {
            collageView.setDrawingEnabled(false);
            if (drawView.isShown()) {
                drawView.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.dummy4) {
            // Toggles the brush size slider between VISIBLE and INVISIBLE, so its layout space is
            // kept.
            collageView.setDrawingEnabled(true);
            if (brushSizeSeekBar.isShown()) {
                brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.dummy6) {
            // The brush colour picker: useSecondColor false makes openColorPicker read "color_1".
            collageView.setDrawingEnabled(true);
            useSecondColor = false;
            openColorPicker();
        } else if (v.getId() == R.id.imageViewDone) {

            // Done Text
            addTextToCollage();
            // After the text is added, the edit panel slides away and the sticker text types panel
            // is shown. addTextToCollage returns early on empty text, but the panels still switch.
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            stickerTextTypesPanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.colorText) {
            collageView.setDrawingEnabled(false);
            // The text colour picker: useSecondColor true selects "color_2", the key
            // addTextToCollage reads for new text.
            useSecondColor = true;
            openColorPicker();
        }
        else if (v.getId() == R.id.imgtextdoning) {
            stickerTextTypesPanel.setVisibility(View.GONE);
        }
        // save the collage once every region has a photo
        else if (v.getId() == R.id.imgsaveclick) {


            try{

                // Saving needs every region filled; see itemCounter for the count. Any exception
                // in this branch is swallowed by the outer catch.
                if (itemCounter>collageView.getSlotCount()) {


                    // Bitmap
                    Bitmap captured = captureCollage();
                    if (captured != null) {

                        try{

                            if (false) {
                                throw new FileNotFoundException();
                            }

                            // The dialog cannot be cancelled, so the user can't close it while the
                            // save task runs.
                            progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                            progressDialog.setTitle("Please Wait");
                            progressDialog.setMessage("Saving Photo Collage...");
                            progressDialog.setIndeterminate(false);
                            progressDialog.setCancelable(false);

                            progressDialog.show();

                            // The view is captured again here; the earlier capture only served the
                            // null check.
                            saveCollage(captureCollage());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG)
                                .show();
                    }

                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG)
                            .show();
                }

            } catch (Exception ex){}

        }
           

    }
    
    public void onClickBack(View view) {
        handleBack();
    }

    /**
     * Closes the first visible panel in a fixed order: text, draw, texture, sticker, sticker text
     * types, style. Only when none is showing does it leave the screen. It calls
     * super.onBackPressed directly, because this class's own onBackPressed leads back here.
     */
    private void handleBack() {
        collageView.setDrawingEnabled(false);
        collageView.setDrawingEnabled(false);
       
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (drawView.isShown()) {
            drawView.setVisibility(View.GONE);
        } else if (textureView.isShown()) {
            textureView.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (stickerTextTypesPanel.isShown()) {
            stickerTextTypesPanel.setVisibility(View.GONE);
        } else if (stylePanel.isShown()) {
            stylePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }
    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap. If the view has not been
     * laid out, its width is 0 and createBitmap throws; onClick's outer catch swallows that.
     */
    private Bitmap captureCollage() {

        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        collageView.draw(canvas);

        return bitmap;
    }

    // Text Editor
    private void showTextDialog() {

        inlineFontEditDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        inlineFontEditDialog.setContentView(R.layout.c9532);
        inlineFontEditDialog.setCancelable(true);
        inlineFontEditDialog.setCanceledOnTouchOutside(true);
        inlineFontEditDialog.show();

        RelativeLayout reltext_grid = (RelativeLayout) inlineFontEditDialog.findViewById(R.id.reltextgrid);
        ViewGroup.LayoutParams reltext_gridParams = reltext_grid.getLayoutParams();
        // The grid area takes half the screen height.
        reltext_gridParams.height = CollageApplication2.screenHeight / 2;

        keyboardButton = (ImageView) inlineFontEditDialog.findViewById(R.id.imgkeyboard);
        toggleFontButton = (ImageView) inlineFontEditDialog.findViewById(R.id.imgfont);
        toggleColorButton = (ImageView) inlineFontEditDialog.findViewById(R.id.imgcolor);
        toggleTextureButton = (ImageView) inlineFontEditDialog.findViewById(R.id.imgtexture);
        alignButton = (ImageView) inlineFontEditDialog.findViewById(R.id.imgalighment);
        textDoneButton = (ImageView) inlineFontEditDialog.findViewById(R.id.imgtextdones);
        customEditText = (BackAwareEditText) inlineFontEditDialog.findViewById(R.id.customedittext);
        fontGridView = (GridView) inlineFontEditDialog.findViewById(R.id.gridviewfont);
        colorGridView = (GridView) inlineFontEditDialog.findViewById(R.id.gridviewcolor);
        freeColorGrid = (GridView) inlineFontEditDialog.findViewById(R.id.girdviewfreecolor);
        colorSelectPanel = (LinearLayout) inlineFontEditDialog.findViewById(R.id.lintextcolor);
        transparencySeekBar = (SeekBar) inlineFontEditDialog.findViewById(R.id.seektextopocity);

        customEditText.setGravity(Gravity.CENTER);
        // The new dialog starts centred, so the alignment cycle starts again too.
        alignment = 1;

        // Each listener gets this activity and acts on the fields bound above, so they must be
        // assigned before any button is tapped.
        transparencySeekBar.setOnSeekBarChangeListener(new OpacityChangeListener(this));

        textDoneButton.setOnClickListener(new AddTextClickListener(TextEditActivity.this));

        toggleTextureButton.setOnClickListener(new TextListClickListener(TextEditActivity.this));

        alignButton.setOnClickListener(new TextAlignClickListener(TextEditActivity.this));

        toggleColorButton.setOnClickListener(new TextPresetClickListener(TextEditActivity.this));

        toggleFontButton.setOnClickListener(new TextTemplateClickListener(TextEditActivity.this));

        keyboardButton.setOnClickListener(new KeyboardToggleClickListener3(TextEditActivity.this));

        // show keyboard..

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so typing can start at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * Static, so it holds the effects folder created in the most recent onCreate.
     */
    private static File photoDir;

    private GridView stickerGrid;
    /**
     * Replaced by each showStickerDialog call. onStickerSelected dismisses it, so that method
     * needs a dialog to have been shown first.
     */
    private Dialog stickerDialog;
    StickerAdapter stickerAdapter;

    private ImageView stickerEmojiView;

    private ImageView stickerSnapView;

    private ImageView stickerLoveView;

    private ImageView stickerEmoticonView;

    private ImageView stickerFoodView;
    private ImageView stickerFlowerView;

    private ImageView stickerHandView;

    private ImageView stickerComicView;

    private ImageView stickerVectorView;

    private ImageView stickerFlagView;

    private ImageView stickerFestivalView;

    @SuppressLint("InflateParams")
    private void populateTextures() {
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < ImageResources.textures.length; i++) {
            RelativeLayout itemView = (RelativeLayout) inflater.inflate(R.layout.c9516, null);
            itemView.setId(i);
            itemView.setOnClickListener(new ImageSelectClickListener(this));
            ImageView imgView = (ImageView) itemView.findViewById(R.id.imageView9);
            imgView.setImageResource(ImageResources.textures[i]);
            textureContainer.addView(itemView);
        }
    }

    /**
     * Attaches the text watcher and focus listener to the inline textEdit field, not to the
     * dialog's customEditText.
     */
    private void setupTextListeners() {
        textEdit.addTextChangedListener(new TextWatcherAdapter(TextEditActivity.this));
        textEdit.setOnFocusChangeListener(new FocusLostListener5(TextEditActivity.this));

    }

    /**
     * Hides the keyboard using textEdit's window token.
     */
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textEdit.getWindowToken(), 0);
    }
// Tap on a collage item: photo menu for photos, confirmation dialog for anything else

    @Override
    public void onItemAction(Object item, TouchInfo touchinfo, int actionType) {
        if (item != null) {
            if (item instanceof TransformableImage && !((TransformableImage) item).isFlipped()) {
                this.selectedPhoto = (TransformableImage) item;
                this.touchInfo = touchinfo;
                final Dialog dialog2 = new Dialog(this);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.setContentView(R.layout.c9520);
                // Not cancelable, so the back key does not close the menu; only its buttons do.
                dialog2.setCancelable(false);
                dialog2.show();
                LinearLayout editPhoto = (LinearLayout) dialog2.findViewById(R.id.linear_effect);
                LinearLayout changePhoto = (LinearLayout) dialog2.findViewById(R.id.linear_changephoto);
                ((LinearLayout) dialog2.findViewById(R.id.layoutcancel)).setOnClickListener(new CloseDialogListener(this, dialog2));
                ((LinearLayout) dialog2.findViewById(R.id.linear_flip)).setOnClickListener(new FlipImageListener(this, dialog2, item));
                editPhoto.setOnClickListener(new OpenCreationListener(this, dialog2, item));
                changePhoto.setOnClickListener(new OpenEditorListener(this, dialog2));
            } else {
                Dialog layoutEditAddImage = new Dialog(this);
                layoutEditAddImage.requestWindowFeature(Window.FEATURE_NO_TITLE);
                layoutEditAddImage.setContentView(R.layout.c958);
                layoutEditAddImage.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                layoutEditAddImage.setCanceledOnTouchOutside(false);

                Button yesbtn = (Button) layoutEditAddImage.findViewById(R.id.imageviewYes);
                Button nobtn = (Button) layoutEditAddImage.findViewById(R.id.imageviewNo);

                yesbtn.setOnClickListener(new ImageSetClickListener(this,item,layoutEditAddImage));

                nobtn.setOnClickListener(new DismissDialogListener2(TextEditActivity.this, layoutEditAddImage));

                //show pop up...
                layoutEditAddImage.show();
            }
        }


    }

    /**
     * on selected frame
     * 
     * @param id
     */
    @Override
    public void onFrameSelected(int id) {


        // Offline, only a toast is shown and nothing changes. The style panel closes whether or
        // not the frame changed.
        if(CollageApplication2.isOnline(getApplicationContext())){

            // frameIndex is updated before the load starts. The load URL comes from
            // FilterCache.selectedItems at ImageResources.selectedId, not from id.
            if (frameIndex!= id){

                frameIndex=id;
                new LoadUrlImageTask(TextEditActivity.this).execute((String) FilterCache.selectedItems.get(ImageResources.selectedId));
            }

            stylePanel.setVisibility(View.GONE);

        } else {

            Toast.makeText(getApplicationContext(),"Please check your connection !!!", Toast.LENGTH_SHORT).show();

        }

    }

    final void applyFrame(int frameIndex2) {
        // frame2 gives one anchor point and frameTemplate one polygon per region. Both are indexed
        // by photoIndex, so frame2 needs at least as many entries as frameTemplate.
        float[][] frame2 = frameData.getFramePositions(frameIndex2);
        float[][][] frameTemplate = ImageResources.getClipPoints(frameIndex2);
        // The list is copied before clearItems so the loop can still walk the old items after the
        // view's list is emptied.
        ArrayList photos = new ArrayList<>(this.collageView.getPhoto());
        this.collageView.clearItems();

        int photoIndex = 0;
        for (Object item : photos) {
            if (item instanceof TransformableImage) {
                TransformableImage photo = (TransformableImage) item;
                // Only TransformableImage items with isFlipped() false are re-added, in order, up
                // to the new frame's region count. Stickers (flipped true), text items and any
                // extra photos are not put back after clearItems.
                if (!photo.isFlipped() && photoIndex < frameTemplate.length) {
                    float x = frame2[photoIndex][0];
                    float y = frame2[photoIndex][1];
                    // This call also refreshes scaleX and scaleY, which the vertex loop below
                    // reads.
                    RectF rectf = mapRectToCanvas(this.displaySize, new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f));
                    Path pathForRegion = new Path();

                    boolean startingPoint = true;

                    // The first vertex starts the path with moveTo, and each later vertex adds a
                    // lineTo. The flag only changes once, on the first pass. Each vertex is scaled
                    // and then shifted by the frame's left and top offsets.
                    for (int vertex = 0; vertex < frameTemplate[photoIndex].length; vertex++) {
                        if (startingPoint) {
                            if (startingPoint) {
                                startingPoint = false;
                            } else {
                                startingPoint = true;
                            }
                            pathForRegion.moveTo((frameTemplate[photoIndex][vertex][0] * this.scaleX) + this.collageView.frameBounds.left, (frameTemplate[photoIndex][vertex][1] * this.scaleY) + this.collageView.frameBounds.top);
                        } else {
                            pathForRegion.lineTo((frameTemplate[photoIndex][vertex][0] * this.scaleX) + this.collageView.frameBounds.left, (frameTemplate[photoIndex][vertex][1] * this.scaleY) + this.collageView.frameBounds.top);
                        }
                    }
                    // Here the photo's bounds are set to the mapped rect, while addPhotoToCollage
                    // sets the unmapped template rect.
                    photo.setBounds(rectf);
                    photo.setSelected(false);
                    this.collageView.addItem(photo);
                    this.collageView.placeLastItem(getBaseContext(), rectf, pathForRegion);
                    // Slots are 0-based here, matching photoIndex.
                    this.collageView.setLastItemSlot(photoIndex);
                    this.collageView.invalidate();
                    photoIndex++;
                }
            }
        }
    }


    @Override
    public void onValueChanged(int val, int index) {
        selectedRegion = index;
        textPanel.setVisibility(View.GONE);
        drawView.setVisibility(View.GONE);
        collageView.setDrawingEnabled(false);
        openGallery();
    }

    private void openGallery() {
        // Request code 100 is handled in onActivityResult, which sends the returned path to
        // LoadPathTask.
        startActivityForResult(new Intent(this, PhotoPickerActivity.class), 100);
    }

    /**
     * Returns the window's current pixel size from DisplayMetrics, which may differ from
     * displaySize if the screen has rotated since onCreate.
     */
    final Point getScreenSize() {
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        return new Point(displaymetrics.widthPixels, displaymetrics.heightPixels);
    }

    /**
     * Add photo to collage..
     * 
     */
    
    void addPhotoToCollage(String path) {
        // This local copy of frameIndex hides the field, so both template lookups use the same
        // frame.
        int frameIndex = this.frameIndex;
        float[][] frameTemplate = frameData.getFramePositions(frameIndex);
        float[][][] clipPoints = ImageResources.getClipPoints(frameIndex);
        Path pathForRegion = new Path();
        // selectedRegion must be between 1 and the frame's region count. A value of 0 gives index
        // -1 and throws ArrayIndexOutOfBoundsException.
        float x = frameTemplate[this.selectedRegion - 1][0];
        float y = frameTemplate[this.selectedRegion - 1][1];
        // Adding and subtracting 0.0f collapses the rect to the single template point (x, y).
        // mapRectToCanvas then widens it, because it offsets right and bottom by frameBounds.right
        // and frameBounds.bottom.
        RectF destBounds = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
        Bitmap imgBitmap = com.telvivo.save.BitmapLoader.load(this, this.displaySize.x, this.displaySize.y, true, null, path);
        // Mapping here also sets scaleX and scaleY, which the clip-path loop below needs, so this
        // call must come before the loop.
        RectF rectf = mapRectToCanvas(this.displaySize, destBounds);
        float[][] clipPoint = clipPoints[this.selectedRegion - 1];
        boolean startingPoint = true;

        // Builds the region's clip path: moveTo for the first vertex, lineTo for the rest, each
        // scaled and then offset by frameBounds.left and frameBounds.top. For example, with scaleX
        // 2.0 and left 40, a vertex x of 100 lands at 240.
        for (int vertex = 0; vertex < clipPoint.length; vertex++) {
            if (startingPoint) {
                if (startingPoint) {
                    startingPoint = false;
                } else {
                    startingPoint = true;
                }
                pathForRegion.moveTo((clipPoint[vertex][0] * this.scaleX) + this.collageView.frameBounds.left, (clipPoint[vertex][1] * this.scaleY) + this.collageView.frameBounds.top);
            } else {
                pathForRegion.lineTo((clipPoint[vertex][0] * this.scaleX) + this.collageView.frameBounds.left, (clipPoint[vertex][1] * this.scaleY) + this.collageView.frameBounds.top);
            }
        }
        TransformableImage photo = new TransformableImage(imgBitmap, getResources());
        // The item keeps the unmapped template rect, while placeLastItem receives the mapped rect
        // and the clip path.
        photo.setBounds(destBounds);
        photo.setFlipped(false);
        // The tag holds the file path the photo was loaded from.
        photo.setTag(path);
        photo.setSelected(false);
        this.collageView.addItem(photo);
        this.collageView.placeLastItem(getBaseContext(), rectf, pathForRegion);
        // The slot index is 0-based, one less than selectedRegion.
        this.collageView.setLastItemSlot(this.selectedRegion - 1);
        // setPhotoCount receives the value before the increment, so the first photo reports 1 and
        // itemCounter then becomes 2.
        this.collageView.setPhotoCount(this.itemCounter++);
        this.itemCounter = this.itemCounter++;
    }

    /**
     * Replace the photo under the last touch point with a new photo.
     * 
     * @param path
     * @param clipPath
     * @param selectedView
     */
    void replacePhotoInRegion(String path, Path clipPath, Object selectedView) {
        int frameIndex = this.frameIndex;
        float[][] frameTemplate = frameData.getFramePositions(frameIndex);
        float x = frameTemplate[this.selectedRegion - 1][0];
        float y = frameTemplate[this.selectedRegion - 1][1];
        RectF destBounds = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
        Bitmap imgBitmap = com.telvivo.save.BitmapLoader.load(this, this.displaySize.x, this.displaySize.y, true, null, path);

        RectF rectf = mapRectToCanvas(this.displaySize, destBounds);
        
        // Turns the clip path into a Region clipped to the path's bounding box, truncated to whole
        // pixels, so the saved touch point can be hit-tested against the polygon.
        Region region = new Region();
        RectF rectf2 = new RectF();
        clipPath.computeBounds(rectf2, true);
        
        region.setPath(clipPath, new Region((int) rectf2.left, (int) rectf2.top, (int) rectf2.right, (int) rectf2.bottom));
        for(int i3 = 0; i3 < frameTemplate.length; i3++) {
            // If the saved touch point lies outside the region, nothing is replaced and the method
            // returns without changes. The first hit replaces the photo and returns at once.
            if (region.contains((int) this.touchInfo.getX(), (int) this.touchInfo.getY())) {
                TransformParams transformParams;
                TransformableImage photo = new TransformableImage(imgBitmap, getResources());
                photo.setBounds(destBounds);
                // Takes the stored transform if the old photo has one, otherwise asks the view for
                // the transform it currently applies to that item.
                if (((TransformableImage) selectedView).getTransformParams() == null) {
                    transformParams = this.collageView.getTransform(selectedView);
                } else {
                    transformParams = ((TransformableImage) selectedView).getTransformParams();
                }
                // The old item is removed straight from the view's photo list before the new one
                // is added, so the region never holds both. itemCounter is not changed.
                this.collageView.getPhoto().remove(selectedView);
                photo.setTag(path);
                photo.setFlipped(false);
                photo.setSelected(false);
                this.collageView.addItem(photo);
                this.collageView.placeLastItem(getBaseContext(), rectf, clipPath);
                if (transformParams != null) {
                    photo.applyTransform(transformParams);
                    return;
                }
                return;
            }
        }
    }

    /**
     * save collage bitmap
     * 
     * @param bitmap
     */
    private void saveCollage(Bitmap bitmap) {

            // The save runs in TextEditSaveTask, started after onClick has shown the progress
            // dialog.
            new TextEditSaveTask(this, this, bitmap).execute();


    }
   

    /**
     * Draws the bitmap over a blurred black shadow of its own alpha.
     * 
     * @param bmp
     */
    public Bitmap blurBitmap(Bitmap bmp){
        
        // The output is the same size as the input, so the part of the shadow that spreads beyond
        // the edges is cut off.
        Bitmap bitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint paint = new Paint();
        // A 15 px SOLID blur keeps the shape's interior opaque and feathers only outside its edge.
        paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

        int[] offsetXY = new int[2];
        // extractAlpha fills offsetXY with where the blurred alpha mask must be drawn so it lines
        // up with the source. The offsets are usually negative, because the blur spreads past the
        // source bounds.
        Bitmap bmAlpha = bmp.extractAlpha(paint, offsetXY);

        Paint paintDropShadow = new Paint();
        paintDropShadow.setColor(Color.BLACK);
        canvas.drawBitmap(bmAlpha, offsetXY[0], offsetXY[1], paintDropShadow);
        // Free up the memory
        bmAlpha.recycle();

        // Draw the original bitmap on top of the shadow
        canvas.drawBitmap(bmp, 0, 0, null);
        return bitmap;
    }
    


    /**
     * Map Rect to Canvas.
     * 
     * @param point
     * @param rectf
     * @return
     */

    public RectF mapRectToCanvas(Point point, RectF rectf) {
        // Reads the view's current frame image, so that image must already be set. A zero image
        // width or height divides by zero in float and gives Infinity or NaN scales.
        RectF rectf2 = new RectF();
        Bitmap image = this.collageView.getImage();
        float pointX = point.x;
        float pointY = point.y;
        int imageHeight = image.getHeight();
        int imageWidth = image.getWidth();
        // The frame inset is removed once from each side. For example, a 1080 px wide display with
        // frameBounds.left 40 and a 500 px wide image gives availableWidth 1000 and scaleX 2.0. The
        // int casts drop any fractional pixels.
        int availableHeight = (int) (pointY - this.collageView.frameBounds.top * 2.0f);
        int availableWidth = (int) (pointX - this.collageView.frameBounds.left * 2.0f);
        float mappedScaleY = availableHeight * 1.0f / imageHeight * 1.0f;
        float mappedScaleX = availableWidth * 1.0f / imageWidth * 1.0f;
        this.scaleX = mappedScaleX;
        this.scaleY = mappedScaleY;
        // Left and top use the frame's left and top offsets, while right and bottom use
        // frameBounds.right and frameBounds.bottom. With scaleX 2.0, left 40 and x 100, the mapped
        // left is 240.
        rectf2.set((rectf.left*mappedScaleX)+this.collageView.frameBounds.left,( rectf.top*mappedScaleY)+this.collageView.frameBounds.top, (mappedScaleX*rectf.right)+this.collageView.frameBounds.right, (mappedScaleY*rectf.bottom)+this.collageView.frameBounds.bottom);
        return rectf2;
    }

    /**
     * The preference key follows useSecondColor. ColorPrefsPickerListener receives the same prefs
     * object.
     */
    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color = useSecondColor ? prefs.getInt("color_2", -845543) : prefs.getInt("color_1", -845543);
        new yuku.ambilwarna.AmbilWarnaDialog(this, -65536, true, new ColorPrefsPickerListener(TextEditActivity.this,prefs)).show();

    }
    
//    Add text to collage..
    
    public void addTextToCollage() {
        collageView.setDrawingEnabled(false);
        String text = textEdit.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        int x = displaySize.x / 2;
        int y = displaySize.y / 2;
        Resources resources = getResources();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color = prefs.getInt("color_2", -845543);
        // 35 dp converted to pixels; at density 2.0 that is 70 px.
        int size = (int) (35.0f * density);
        this.textItem = new TextItem(text, this.currentFontPath, size, color, toHexColor(color), resources, getBaseContext());
        textItem.setSelected(true);
        textItem.setMovable(true);

        this.collageView.addItem(textItem);
        // The rect runs from x - 2*size to x + 100 and from y - 50 to y. For example, on a 1080 x
        // 1920 display at density 2.0, x is 540, y is 960 and size is 70, giving left 400, top
        // 910, right 640 and bottom 960.
        collageView.placeLastItem(TextEditActivity.this, new RectF((float) x - (size * 2), y - 50, (float) x + 100, (float) y), null);
        collageView.invalidate();
    }

   

    @Override
    public void onStickerSelected(int resId) {
        if (isBitmapMode) {
            collageView.addStickerResource(resId);
        } else {
            TransformableImage photo = new TransformableImage(BitmapFactory.decodeResource(getResources(), resId), getResources());
            collageView.addItem(photo);
            photo.setClipEnabled(false);
            photo.setFlipped(true);
            // Placement uses the frame image's width and height.
            collageView.placeSticker(TextEditActivity.this,true,new int[]{collageView.getImage().getWidth(),collageView.getImage().getHeight()});

            if (stickerDialog.isShowing()){
                stickerDialog.dismiss();
            }
        }

        collageView.invalidate();
    }

    /**
     * Show The Sticker..
     * 
     */
    
    private void showStickerDialog() {

        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        this.stickerDialog.setContentView(R.layout.c9523);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.gridviewstickers);
        stickerAdapter = new StickerAdapter(this, R.layout.c9529, StickerData.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerEmojiView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoji);
        stickerSnapView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickersnap);
        stickerLoveView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerlove);
        stickerEmoticonView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoticon);
        stickerFoodView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfood);
        stickerFlowerView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflower);
        stickerHandView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerhand);
        stickerComicView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickercomic);
        stickerVectorView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickervector);
        stickerFlagView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflag);
        stickerFestivalView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfestival);

        stickerEmojiView.setOnClickListener(new ToolOneClickListener(this));
        stickerSnapView.setOnClickListener(new ToolTwoClickListener(this));
        stickerLoveView.setOnClickListener(new ToolThreeClickListener(this));
        stickerEmoticonView.setOnClickListener(new ToolFourClickListener(this));
        stickerFoodView.setOnClickListener(new ToolFiveClickListener(this));
        stickerFlowerView.setOnClickListener(new ToolSixClickListener(this));
        stickerHandView.setOnClickListener(new ToolSevenClickListener(this));
        stickerComicView.setOnClickListener(new ToolEightClickListener(this));
        stickerVectorView.setOnClickListener(new ToolNineClickListener(this));
        stickerFlagView.setOnClickListener(new ToolTenClickListener(this));
        stickerFestivalView.setOnClickListener(new ToolElevenClickListener(this));

        this.stickerDialog.show();
    }

    /* Show interstitial ad. */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /* Load interstitial ad. */
    final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();

            interstitialAd.loadAd(adRequest);
        }
    }


    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123")==color){
            new yuku.ambilwarna.AmbilWarnaDialog(this, -65536, true, new TextColorPickerListener(this)).show();
        } else {
            customEditText.setTextColor(color);
        }
    }


    @Override
    public void onBackgroundColorSelected(int color) {
        // Every branch resets the opacity slider to fully opaque. That comes first: the slider's
        // listener repaints the old background, and the pick below then wins, so "no background"
        // stays transparent.
        transparencySeekBar.setProgress(255);
        // "#f2f1f0" opens the free colour picker, "#123123" clears the background, and any other
        // colour is applied and stored in backgroundColor.
        if (Color.parseColor("#f2f1f0") == color){
            new yuku.ambilwarna.AmbilWarnaDialog(this, -65536, true, new BackgroundColorPickerListener(this)).show();

        } else if (Color.parseColor("#123123")==color){
            backgroundColor = 0;
            customEditText.setBackgroundColor(0);
        } else {
            backgroundColor = color;
            customEditText.setBackgroundColor(color);
        }
    }


    @Override
    public void onFontSelected(Object font) {

        // font.toString() must be an asset path such as those in fontPaths.
        // Typeface.createFromAsset throws if the asset isn't found.
        Typeface tp = Typeface.createFromAsset(getAssets(),font.toString());
        customEditText.setTypeface(tp);
        // addTextToCollage passes this path to the next TextItem, so the chosen font carries over
        // to the collage.
        currentFontPath = font.toString();


    }



    /**
     * Draws the drawable over the frame size and keeps it only where the frame image is not transparent.
     * 
     * @param resId
     * @return
     */
    protected Bitmap createMaskedDrawable(int resId) {
        Bitmap frameImage = this.collageView.getImage();
        Rect bounds = new Rect(0, 0, frameImage.getWidth(), frameImage.getHeight());
        // The resource must be a bitmap drawable, or the cast throws ClassCastException. It is
        // stretched to the frame image's full size.
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resId);
        Bitmap mask = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(mask);

        drawable.setBounds(bounds);
        drawable.draw(canvas);

        // Two int arrays of width times height are allocated. A 1000 x 1000 frame needs about 4 MB
        // for each one.
        int[] framePixels = new int[bounds.width() * bounds.height()];
        int[] maskPixels = new int[bounds.width() * bounds.height()];
        frameImage.getPixels(framePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        mask.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        for (int i = 0; i < framePixels.length; i++) {
            // Only pixels that equal 0 exactly, meaning transparent black, are cleared. A pixel
            // with zero alpha but nonzero colour bits keeps the texture.
            if (framePixels[i] == 0) {
                maskPixels[i] = 0;
            }
        }
        mask.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return mask;
    }

    /**
     * Fills the frame size with a solid color, kept only where the frame image is not transparent.
     * 
     * @param color
     * @return
     */
        protected Bitmap createColorMask(int color)
        {
          Bitmap frameImage = this.collageView.getImage();
          Rect bounds = new Rect(0, 0, frameImage.getWidth(), frameImage.getHeight());

          Bitmap mask = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
          new Canvas(mask).drawColor(color);

          int[] framePixels = new int[bounds.width() * bounds.height()];
          int[] maskPixels = new int[bounds.width() * bounds.height()];
          frameImage.getPixels(framePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
          mask.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
          for (int i = 0; i < framePixels.length; i++)
          {
            if (framePixels[i] == 0)
            maskPixels[i] = 0;
          }
          mask.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
          return mask;
        }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {


        if (resultCode == RESULT_OK) {

            switch (reqCode) {

                case 100:

                    if (resultCode == RESULT_OK) {
                        if (data != null) {

                            String path = data.getStringExtra("path");
                            if (path != null) {

                                // A path from the region picker (request 100) goes to
                                // LoadPathTask.
                                new LoadPathTask(TextEditActivity.this).execute(data.getStringExtra("path"));

                            }

                        }
                    }
                    break;
                case 101:


                    // The try also covers a null data or null extras, which would otherwise throw
                    // NullPointerException here.
                    try{

                        String pathImage = data.getExtras().getString("savepath");
                        if (pathImage != null) {
                            new LoadPictureTask4(TextEditActivity.this, pathImage).execute(pathImage);
                        }
                    } catch (Exception ex){
                        ex.printStackTrace();
                    }


                    break;

                case 200:

                    boolean bitmapchanged = true;
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmapchanged = extras.getBoolean("bitmapchanged");

                        }
                    }
                    break;

                case 105:

                    if (resultCode == RESULT_OK) {
                        if (data != null) {

                            String path = data.getStringExtra("path");
                            if (path != null) {
                                // A path from request 105 goes to LoadPictureFileTask together
                                // with the path.
                                new LoadPictureFileTask(TextEditActivity.this, path).execute(path);
                            }


                        }
                    }
                    break;


            }

        } else {

            setResult(RESULT_CANCELED);

        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Deletes the temp folder under external storage, at dcim/<appTag>/temp, before the
            // activity is torn down. Failures are ignored so destruction always goes on.
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + CollageConfig.appTag + "/temp");
        } catch (Exception e) {}
        super.onDestroy();
    }

    /**
     * %06X sets only a minimum width, and a negative int prints as unsigned hex. An opaque colour
     * such as 0xFF112233 therefore gives "#FF112233", while 0x00112233 gives "#112233". Masking
     * with 0xFFFFFFFF leaves the int unchanged.
     */
    private String toHexColor(int color) {
        return String.format("#%06X", Integer.valueOf(color & 0xFFFFFFFF));
    }

}
