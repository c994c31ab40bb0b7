/*
 * Runs a collage editing screen: a frame with photo slots, plus stickers, text, freehand drawing,
 * textures and saving. onCreate wires the panels and the CollageView, loads the frame bitmap,
 * builds a random textured and shadowed background, and starts a download task when online.
 * Tapping a slot (onValueChanged) records a 1-based slot and opens the photo picker, whose result
 * comes back through onActivityResult. addImageToFrame, replaceImageInRegion and applyFrame map
 * template coordinates to the screen with computeScaledRect, which also leaves scaleX and scaleY
 * behind for building the slot outline paths. Opening a toolbar panel in onClick hides the others,
 * and back presses close panels one at a time before leaving.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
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
import android.view.ViewGroup.LayoutParams;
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

public class CollageEditorActivity4 extends Activity implements View.OnClickListener, CollageActionListener, SkewListener, ItemTouchListener {
    /**
     * Static, so one value is shared by every instance of this activity; onCreate sets it to the
     * effects folder and creates that folder if it is missing.
     */
    private static File saveDir;
    ProgressDialog progressDialog;
    private LinearLayout textureContainer;
    private EditText textEdit;
    private String fontPath;
    private TextItem textItem;
    private LinearLayout textLayer;
    private LinearLayout stickerTextTypesLayer;
    TransformableImage selectedItem;
    private View stickerLayer;
    private ImageView snapButton;
    private ImageView emojiButton;
    private View styleLayer;
    private ImageView stickerLoveView;
    private ImageView stickerEmoticonView;
    private ImageView stickerFoodView;
    private ImageView stickerFlowerView;
    private ImageView stickerHandView;
    private ImageView stickerComicView;
    private ImageView stickerVectorView;
    private ImageView stickerFlagView;
    private ImageView stickerFestivalView;
    private View drawLayer;
    /**
     * Screen size in pixels from getScreenSize. computeScaledRect fits the frame inside this size,
     * so it must be set before any photo is placed or any slot is mapped.
     */
    private Point displaySize;
    private View textureLayer;
    /**
     * 1-based slot number from onValueChanged. Array lookups subtract one.
     */
    private int selectedSlot;
    /**
     * Starts at 1 and goes up by one for each photo added through addImageToFrame, so it stays one
     * above the number of slot photos. The save check in onClick compares it with the slot count.
     */
    private int nextZOrder = 1;
    private FrameData frameLayouts;
    private SeekBar brushSizeSeekBar;
    /**
     * Touch point stored by the last onItemAction on a photo. replaceImageInRegion tests it
     * against the slot outline.
     */
    private TouchInfo touchInfo;
    private int layoutType;
    private Bitmap addPhotoBitmap;
    /**
     * Request code for the photo picker; onActivityResult dispatches on it.
     */
    static final int GALLERY_ACTIVITY_CODE = 100;
    
    Bitmap pendingBitmap;
    boolean pendingFlag;
    int pendingIndex;
    String lastPath;

    /**
     * Tells the color picker which stored color it is for: true when it comes from the colorText
     * button, false when it comes from the draw color button.
     */
    boolean isBackgroundTarget;
    CollageView collageView;

    boolean enabled = true;
    boolean useBitmapMode = false;

    /**
     * Frame-image-to-screen scale factors, written as a side effect of computeScaledRect and read
     * while slot outline paths are built. computeScaledRect must therefore run before any outline
     * loop.
     */
    private float scaleX, scaleY;
    Dialog textDialog;
    GridView fontGrid;
    
    FontAdapter bgAdapter;
    FontListAdapter pageAdapter;
    GridView colorGrid;
    ImageView fontButton;
    ImageView colorButton;
    ImageView textureButton;
    ImageView alignButton;
    TextColorAdapter frameAdapter;
    LinearLayout textColorLayout;
    /**
     * Background color of the text being edited; 0 means transparent.
     */
    int textBackgroundColor;
    private SeekBar textOpacitySeekBar;
    BackAwareEditText customEditText;
    /**
     * Step counter for the text alignment cycle. openTextDialog resets it to 1 each time the
     * dialog opens.
     */
    int counter = 1;

    // Sticker Dialog
    Dialog stickerDialog;
    StickerAdapter stickerAdapter;

    private float density;
    ImageView keyboardButton;
    ImageView doneButton;
    private InterstitialAd interstitialAd;
    /**
     * Serves two roles: in onCreate it is decoded as the drawable resource id of the frame bitmap,
     * and it is also the key passed to getPositions and getVertices. A value of 0 means no frame
     * bitmap is loaded.
     */
    int frameId;
    /**
     * One random entry of FrameData.textureIds, used once in onCreate to build the background.
     */
    int backgroundResId;
    private ArrayList selectedItems = new ArrayList<>();
    private GridView stickerGrid;
    private String[] defaultTexts = {"Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello",
            "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello",
            "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello",
            "Hello", "Hello", "Hello", "Hello", "Hello"};
    /**
     * Asset paths relative to the app's assets folder, in the form Typeface.createFromAsset
     * expects.
     */
    String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf",
            "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf",
            "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf",
            "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
            "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
            "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
            "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf",
            "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf",
            "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
            "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    GridView freeColorGrid;
    Bitmap frameBitmap;

    /**
     * Hides the soft keyboard opened for textEdit. textEdit must already be bound, which happens
     * in onCreate.
     */
    final void hideTextKeyboard() {
        ((InputMethodManager) CollageEditorActivity4.this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(CollageEditorActivity4.this.textEdit.getWindowToken(), 0);
    }

    /**
     * Picks one element uniformly at random. An empty array makes nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] array) {
        return array[new Random().nextInt(array.length)];
    }

    /**
     * With scaled false, the resource is decoded at its stored pixel size with no density
     * scaling. RGB_565 keeps no alpha channel.
     */
    private Bitmap loadBitmapResource(int resId, boolean scaled) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Config.RGB_565;
        if (scaled) {
            opts.inScaled = true;
        } else {
            opts.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, opts);
    }

    /**
     * Ubhais mirrors the image top to bottom (y scaled by -1), and Aaadis mirrors it left to right
     * (x scaled by -1); createBitmap applies the matrix with filtering. Any other mode returns the
     * very same bitmap object, not a copy.
     */
    public static Bitmap flipBitmap(Bitmap src, FlipMode2 type) {
        Matrix matrix = new Matrix();
        if (type == FlipMode2.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == FlipMode2.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return src;
        }
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Renders a view into a new ARGB bitmap. A view that was never measured is first measured and
     * laid out at the origin so it has a size; otherwise its current size and position are kept. A
     * view with zero width or height makes createBitmap throw IllegalArgumentException.
     */
    public static Bitmap captureView(View view) {
        Bitmap b;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return b;
    }

    /**
     * Uses Display.getSize, and falls back to the older getWidth and getHeight when the platform
     * lacks that method, which shows up as NoSuchMethodError.
     */
    @SuppressLint({"NewApi"})
    @Deprecated
    private static Point getScreenSize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
        	size.x = display.getWidth();
        	size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Works like hideTextKeyboard but for any view and context. The view must be attached to a
     * window so its token is usable.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Acts only when online. A different frame id is stored, and a download task starts for the
     * entry at FrameData.selectedIndex in BorderCache.selectedItems; choosing the same frame again
     * downloads nothing. Offline, frameId stays as it was, a toast appears and the style panel
     * stays open.
     */
    @Override
    public void onFrameSelected(int mode) {
    	if (CollageApplication2.isOnline(getApplicationContext())) {
		    if (frameId != mode) {
		        frameId = mode;
		        DownloadBitmapTask2 dTask = new DownloadBitmapTask2(this);
		        dTask.execute(new String[]{(String) BorderCache.selectedItems.get(FrameData.selectedIndex)});
		    }
		    styleLayer.setVisibility(View.GONE);
		} else {
		    Toast.makeText(getApplicationContext(), "Please check your connection !!!", 0).show();
		}
    }

    /**
     * Called when a slot is tapped. It stores the 1-based slot that addImageToFrame later reads,
     * closes the text and draw panels, and turns drawing off. It then opens the picker, whose
     * result returns through onActivityResult with GALLERY_ACTIVITY_CODE.
     */
    @Override
    public void onValueChanged(int index, int slot) {
        selectedSlot = slot;
        textLayer.setVisibility(View.GONE);
        drawLayer.setVisibility(View.GONE);
        collageView.setDrawingEnabled(false);
        openPhotoPicker();
    }

    /**
     * The font's string form is an asset path, such as an entry of fontPaths. It styles the edit
     * box and is kept in fontPath for commitText. If the asset is missing, createFromAsset throws.
     */
    @Override
    public void onFontSelected(Object font) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        this.customEditText.setTypeface(typeface);
        this.fontPath = font.toString();
    }

    /**
     * Items that are not TransformableImage, and flipped ones (stickers), get a yes/no confirm
     * dialog. Photos get the edit dialog. selectedItem and touchInfo are saved here for later
     * use when the photo is replaced.
     */
    @Override
    public void onItemAction(Object image, TouchInfo touch, int zOrder) {
        if (image == null) {
            return;
        }
        Dialog dialogEditImage;
        if (!(image instanceof TransformableImage) || ((TransformableImage) image).isFlipped() ) {
            dialogEditImage = new Dialog(this);
            dialogEditImage.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogEditImage.setContentView(R.layout.c958);
            dialogEditImage.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialogEditImage.setCanceledOnTouchOutside(false);
            Button btnYes = (Button) dialogEditImage.findViewById(R.id.imageviewYes);
            Button btnNo = (Button) dialogEditImage.findViewById(R.id.imageviewNo);
            btnYes.setOnClickListener(new ConfirmAddClickListener(this, image, dialogEditImage));
            btnNo.setOnClickListener(new CancelDialogClickListener2(this, dialogEditImage));
            dialogEditImage.show();
            return;
        }
        this.selectedItem = (TransformableImage) image;
        this.touchInfo = touch;
        dialogEditImage = new Dialog(this);
        dialogEditImage.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEditImage.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialogEditImage.setContentView(R.layout.c9520);
        // Not cancelable, so the back key leaves the dialog open; the listener on the cancel
        // layout is what closes it.
        dialogEditImage.setCancelable(false);
        dialogEditImage.show();
        LinearLayout layout_edit = (LinearLayout) dialogEditImage.findViewById(R.id.linear_effect);
        LinearLayout layout_change = (LinearLayout) dialogEditImage.findViewById(R.id.linear_changephoto);
        ((LinearLayout) dialogEditImage.findViewById(R.id.layoutcancel)).setOnClickListener(new CloseDialogClickListener(this, dialogEditImage));
        ((LinearLayout) dialogEditImage.findViewById(R.id.linear_flip)).setOnClickListener(new CreateCollageClickListener(this, dialogEditImage, image));
        layout_edit.setOnClickListener(new OpenEditorClickListener3(this, dialogEditImage, image));
        layout_change.setOnClickListener(new StartActivityClickListener2(this, dialogEditImage));
    }

    /**
     * Places the image at path into the 1-based selectedSlot, using the slot origin from
     * getPositions and the outline from getVertices, both for the current frameId. selectedSlot
     * must be between 1 and the slot count, because 0 would index -1 and throw. For example,
     * selectedSlot 2 reads row 1 of both arrays.
     */
    void addImageToFrame(String path) {
        float[][] selectedLayout = this.frameLayouts.getPositions(this.frameId);
        float[][][] borders = FrameData.getVertices(this.frameId);
        Path regionPath = new Path();
        float xPos = selectedLayout[this.selectedSlot - 1][0];
        float yPos = selectedLayout[this.selectedSlot - 1][1];
        // The template rect has zero size and sits at the slot origin. computeScaledRect turns it
        // into the screen rect, and it also serves as the item's raw bounds.
        android.graphics.RectF currentSlot = new android.graphics.RectF(xPos - 0.0f, yPos - 0.0f, xPos + 0.0f, yPos + 0.0f);
        Bitmap rawBitmap = BitmapLoader.load(this, this.displaySize.x, this.displaySize.y, true, null, path);
        // Must run before the outline loop, because it sets the scaleX and scaleY that the loop
        // multiplies the vertices by.
        android.graphics.RectF slotRect = computeScaledRect(this.displaySize, currentSlot);
        float[][] boundary = borders[this.selectedSlot - 1];
        boolean isFirst = true;
        // The first vertex starts the outline, the rest extend it
        for (int idx = 0; idx < boundary.length; idx++) {
            if (isFirst) {
                isFirst = !isFirst ? true : false;
                // Vertices are in frame-image coordinates. For example, x = 100 with scaleX 1.5
                // and frameBounds.left 20 lands at 170 on screen.
                regionPath.moveTo((boundary[idx][0] * this.scaleX) + this.collageView.frameBounds.left, (boundary[idx][1] * this.scaleY) + this.collageView.frameBounds.top);
            } else {
                regionPath.lineTo((boundary[idx][0] * this.scaleX) + this.collageView.frameBounds.left, (boundary[idx][1] * this.scaleY) + this.collageView.frameBounds.top);
            }
        }
        TransformableImage addimg = new TransformableImage(rawBitmap, getResources());
        addimg.setBounds(currentSlot);
        addimg.setFlipped(false);
        addimg.setTag(path);
        addimg.setSelected(false);
        this.collageView.addItem(addimg);
        this.collageView.placeLastItem(getBaseContext(), slotRect, regionPath);
        // The slot is stored 0-based, one less than selectedSlot.
        this.collageView.setLastItemSlot(this.selectedSlot - 1);
        // Passes the current count and then increments, so the first photo sends 1 and leaves
        // nextZOrder at 2.
        this.collageView.setPhotoCount(this.nextZOrder++);
        this.nextZOrder = this.nextZOrder++;
    }

    /**
     * Replaces sourceImage with the image at uriPath, but only when the stored touch point falls
     * inside region. The new item keeps the old item's transform, taken from the old item or, when
     * it has none, from collageView, and reapplied after placement. sourceImage must be a
     * TransformableImage or the cast throws, and selectedSlot and touchInfo must already be set.
     */
    void replaceImageInRegion(String uriPath, Path region, Object sourceImage) {
        float[][] boundaries = this.frameLayouts.getPositions(this.frameId);
        float xPos = boundaries[this.selectedSlot - 1][0];
        float yPos = boundaries[this.selectedSlot - 1][1];
        android.graphics.RectF targetRect = new android.graphics.RectF(xPos - 0.0f, yPos - 0.0f, xPos + 0.0f, yPos + 0.0f);
        Bitmap bitmap = BitmapLoader.load(this, this.displaySize.x, this.displaySize.y, true, null, uriPath);
        android.graphics.RectF destRect = computeScaledRect(this.displaySize, targetRect);
        Region touchRegion = new Region();
        RectF pathBounds = new RectF();
        region.computeBounds(pathBounds, true);
        // Region.setPath needs a clip region. The path's own bounds, truncated to ints, serve as
        // that clip, so the region covers the inside of the path.
        touchRegion.setPath(region, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
        for (int i = 0; i < boundaries.length; i++) {
            // Only the touch point stored by onItemAction decides the outcome. If it lies outside
            // the region, nothing is replaced and the loaded bitmap is discarded. The first hit
            // returns at once, so at most one image is replaced.
            if (touchRegion.contains((int) this.touchInfo.getX(), (int) this.touchInfo.getY())) {
                TransformableImage added = new TransformableImage(bitmap, getResources());
                added.setBounds(targetRect);
                TransformParams params = ((TransformableImage) sourceImage).getTransformParams();
                if (params == null) {
                    params = this.collageView.getTransform(sourceImage);
                }
                // The old item is removed from the list returned by getPhoto before the new one is
                // added.
                this.collageView.getPhoto().remove(sourceImage);
                added.setTag(uriPath);
                added.setFlipped(false);
                added.setSelected(false);
                this.collageView.addItem(added);
                this.collageView.placeLastItem(getBaseContext(), destRect, region);
                if (params != null) {
                    // Applied after placeLastItem, so the saved transform is the last one set on
                    // the new item.
                    added.applyTransform(params);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Hands the captured bitmap to SaveCollageTask2 and starts it with no parameters. The progress
     * dialog shown in onClick is not closed in this method.
     */
    private void saveCollage(Bitmap bitmap) {
    	SaveCollageTask2 saveCollageTask = new SaveCollageTask2(this, this, bitmap);
    	saveCollageTask.execute(new Void[0]);
    }

    /**
     * Both listeners receive this activity, so text edits and loss of focus on textEdit reach it.
     */
    private void initTextListeners() {
        this.textEdit.addTextChangedListener(new TextWatcherAdapter(this));
        this.textEdit.setOnFocusChangeListener(new FocusLostListener6(this));
    }

    /**
     * Fills textureContainer with one inflated swatch for each entry of FrameData.textureIds,
     * removing old swatches first so repeated calls do not stack them. Each swatch's view id is
     * set to its array index, so the clicked view carries the texture index.
     */
    @SuppressLint({"InflateParams"})
    private void populateTextures() {
        if (this.textureContainer != null) {
            this.textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < FrameData.textureIds.length; i++) {
            RelativeLayout elementView = (RelativeLayout) inflater.inflate(R.layout.c9516, null);
            elementView.setId(i);
            elementView.setOnClickListener(new SwatchClickListener2(this));
            ((ImageView) elementView.findViewById(R.id.imageView9)).setImageResource(FrameData.textureIds[i]);
            this.textureContainer.addView(elementView);
        }
    }

    /**
     * Screen size in pixels, read from the resources' display metrics.
     */
    final Point getDisplayPixelSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The result arrives in onActivityResult under GALLERY_ACTIVITY_CODE.
     */
    private void openPhotoPicker() {
        startActivityForResult(new Intent(this, PhotoPickerActivity.class), GALLERY_ACTIVITY_CODE);
    }

    /**
     * Moves the current photos into the slots of frame mode. The item list is copied and the view
     * cleared, and then only TransformableImage items that are not flipped are added back, so text
     * items and stickers leave the view. Photos fill slots in list order, and the method returns
     * once every slot is used: with five photos and three slots, the last two are not added back.
     * positions needs at least as many rows as vertices.
     */
    final void applyFrame(int mode) {
        float[][] positions = this.frameLayouts.getPositions(mode);
        float[][][] vertices = FrameData.getVertices(mode);
        ArrayList<Object> images = new ArrayList<>(this.collageView.getPhoto());
        this.collageView.clearItems();
        int nextIndex = 0;
        for (Object obj : images ) {
            if (obj instanceof TransformableImage) {
                if (!((TransformableImage) obj).isFlipped()) {
                    TransformableImage image = (TransformableImage) obj;
                    if (nextIndex >= vertices.length) return;
                    float x = positions[nextIndex][0];
                    float y = positions[nextIndex][1];
                    // Called before the outline loop because it updates scaleX and scaleY.
                    android.graphics.RectF targetRect = computeScaledRect(this.displaySize, new android.graphics.RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f));
                    Path slotPath = new Path();
                    float[][] points = vertices[nextIndex];
                    boolean shouldMove = true;
                    for (int j = 0; j < points.length; j++) {
                        if (shouldMove) {
                            shouldMove = !shouldMove ? true : false;
                            slotPath.moveTo((points[j][0] * this.scaleX) + this.collageView.frameBounds.left, (points[j][1] * this.scaleY) + this.collageView.frameBounds.top);
                        } else {
                            slotPath.lineTo((points[j][0] * this.scaleX) + this.collageView.frameBounds.left, (points[j][1] * this.scaleY) + this.collageView.frameBounds.top);
                        }
                    }
                    image.setBounds(targetRect);
                    image.setSelected(false);
                    this.collageView.addItem(image);
                    this.collageView.placeLastItem(getBaseContext(), targetRect, slotPath);
                    // Slots are 0-based here, matching the setLastItemSlot call in
                    // addImageToFrame.
                    this.collageView.setLastItemSlot(nextIndex);
                    this.collageView.invalidate();
                    nextIndex++;
                }
            }
        }
    }

    /**
     * Formats the color as hex with at least six digits. Masking with ~0 keeps every bit, and %X
     * prints a negative int as unsigned, so an opaque color such as 0xFF112233 prints all eight
     * digits, "#FF112233".
     */
    private String toHexColor(int color) {
        return String.format("#%06X", new Object[]{Integer.valueOf(color & ~0)});
    }

    /**
     * Closes only the first visible panel, checked in the order text, draw, texture, sticker,
     * sticker text types, style, so each back press closes one panel. Only when no panel is shown
     * does the default back handling run and the activity finish. Drawing is turned off in every
     * case.
     */
    private void closePanels() {
        this.collageView.setDrawingEnabled(false);
        this.collageView.setDrawingEnabled(false);
        if (this.textLayer.isShown()) {
            this.textLayer.setVisibility(View.GONE);
        } else if (this.drawLayer.isShown()) {
            this.drawLayer.setVisibility(View.GONE);
        } else if (this.textureLayer.isShown()) {
            this.textureLayer.setVisibility(View.GONE);
        } else if (this.stickerLayer.isShown()) {
            this.stickerLayer.setVisibility(View.GONE);
        } else if (this.stickerTextTypesLayer.isShown()) {
            this.stickerTextTypesLayer.setVisibility(View.GONE);
        } else if (this.styleLayer.isShown()) {
            this.styleLayer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Draws the view at its current size into a new bitmap. A view that has not been laid out yet
     * has zero size, and createBitmap throws.
     */
    private Bitmap captureCollage() {
        Bitmap collageBitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Config.ARGB_8888);
        this.collageView.draw(new Canvas(collageBitmap));
        return collageBitmap;
    }

    /**
     * Builds a new full-screen text dialog on every call, binds its views into fields and wires
     * its buttons, so those fields always point at the newest dialog. The grid area is set to half
     * the screen height, and the keyboard is forced open at the end.
     */
    private void openTextDialog() {
        this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textDialog.setContentView(R.layout.c9532);
        this.textDialog.setCancelable(true);
        this.textDialog.setCanceledOnTouchOutside(true);
        this.textDialog.show();
        LayoutParams params = ((RelativeLayout) this.textDialog.findViewById(R.id.reltextgrid)).getLayoutParams();
        // CollageApplication2.screenHeight must be set before this runs.
        params.height = CollageApplication2.screenHeight/ 2;
        this.keyboardButton = (ImageView) this.textDialog.findViewById(R.id.imgkeyboard);
        this.fontButton = (ImageView) this.textDialog.findViewById(R.id.imgfont);
        this.colorButton = (ImageView) this.textDialog.findViewById(R.id.imgcolor);
        this.textureButton = (ImageView) this.textDialog.findViewById(R.id.imgtexture);
        this.alignButton = (ImageView) this.textDialog.findViewById(R.id.imgalighment);
        this.doneButton = (ImageView) this.textDialog.findViewById(R.id.imgtextdones);
        this.customEditText = (BackAwareEditText) this.textDialog.findViewById(R.id.customedittext);
        this.fontGrid = (GridView) this.textDialog.findViewById(R.id.gridviewfont);
        this.colorGrid = (GridView) this.textDialog.findViewById(R.id.gridviewcolor);
        this.freeColorGrid = (GridView) this.textDialog.findViewById(R.id.girdviewfreecolor);
        this.textColorLayout = (LinearLayout) this.textDialog.findViewById(R.id.lintextcolor);
        this.textOpacitySeekBar = (SeekBar) this.textDialog.findViewById(R.id.seektextopocity);
      
        // Text starts centred, so the alignment cycle starts again from its first step.
        this.customEditText.setGravity(Gravity.CENTER);
        this.counter = 1;
        this.textOpacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener3(this));
        this.doneButton.setOnClickListener(new AddTextClickListener2(this));
        this.textureButton.setOnClickListener(new FontListClickListener(this));
        this.alignButton.setOnClickListener(new TextAlignClickListener2(this));
        this.colorButton.setOnClickListener(new StickerListClickListener(this));
        this.fontButton.setOnClickListener(new TextureListClickListener(this));
        this.keyboardButton.setOnClickListener(new KeyboardToggleClickListener4(this));
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Builds a full-screen sticker picker that starts on StickerData.emojiStickers. Each category
     * icon gets its own listener, and the dialog is shown only after all of them are wired.
     * onStickerSelected reads stickerDialog, so this method must have run before any sticker is
     * chosen.
     */
    private void openStickerDialog() {
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.c9523);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.gridviewstickers);
        this.stickerAdapter = new StickerAdapter(this, R.layout.c9529, StickerData.emojiStickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);
        this.emojiButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoji);
        this.snapButton = (ImageView) this.stickerDialog.findViewById(R.id.imgstickersnap);
        this.stickerLoveView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerlove);
        this.stickerEmoticonView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoticon);
        this.stickerFoodView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfood);
        this.stickerFlowerView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflower);
        this.stickerHandView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerhand);
        this.stickerComicView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickercomic);
        this.stickerVectorView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickervector);
        this.stickerFlagView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflag);
        this.stickerFestivalView = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfestival);
        this.emojiButton.setOnClickListener(new OptionAClickListener(this));
        this.snapButton.setOnClickListener(new OptionBClickListener(this));
        this.stickerLoveView.setOnClickListener(new OptionCClickListener(this));
        this.stickerEmoticonView.setOnClickListener(new OptionDClickListener(this));
        this.stickerFoodView.setOnClickListener(new OptionEClickListener(this));
        this.stickerFlowerView.setOnClickListener(new OptionFClickListener(this));
        this.stickerHandView.setOnClickListener(new OptionGClickListener(this));
        this.stickerComicView.setOnClickListener(new OptionHClickListener(this));
        this.stickerVectorView.setOnClickListener(new OptionIClickListener(this));
        this.stickerFlagView.setOnClickListener(new OptionJClickListener(this));
        this.stickerFestivalView.setOnClickListener(new OptionKClickListener(this));
        this.stickerDialog.show();
    }

    /**
     * Shows the interstitial only if one is already loaded. Otherwise it requests a load and shows
     * nothing on this call.
     */
    final void showAd() {
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            loadAd();
        } else {
            this.interstitialAd.show();
        }
    }

    /**
     * Requests an ad only when none is loaded, tagged for child-directed treatment. interstitialAd
     * is used without a null check, so it must already exist; onCreate creates it before the first
     * call.
     */
    final void loadAd() {
        if (!this.interstitialAd.isLoaded()) {
            this.interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    /**
     * Draws a solid black shadow under src. extractAlpha with a SOLID blur returns a blurred copy
     * of the alpha channel and writes into offset where that copy sits relative to src, which is
     * usually negative because the blur spreads outward. The black mask is drawn first and src on
     * top of it. The result keeps src's size, so any shadow beyond its edges is cut off.
     */
    public Bitmap createShadow(final Bitmap src) {
        final int dstWidth = src.getWidth();
        final int dstHeight = src.getHeight();
        final Bitmap dst = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(dst);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        final Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        final int[] offset = new int[2];
        final Bitmap alpha = src.extractAlpha(paint, offset);
        final Paint ptemp = new Paint();
        ptemp.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, offset[0], offset[1], ptemp);
        // The mask is recycled straight away, since it is only needed for this one draw.
        alpha.recycle();
        canvas.drawBitmap(src, 0, 0, null);
        return dst;
    }

    // Maps a template rectangle from frame-image coordinates to screen coordinates and stores the scale factors
    public android.graphics.RectF computeScaledRect(final Point arg, final android.graphics.RectF template) {
        android.graphics.RectF scaled = new android.graphics.RectF();
        Bitmap from = this.collageView.getImage();
        float newSampledWidth = (float) arg.x;
        float newSampledHeight = (float) arg.y;
        // Frame image size from getImage, which must not be null at this point.
        int rh = from.getHeight() / 1;
        int rw = from.getWidth() / 1;
        // Free space is the screen minus the frame margin on both sides. For example, a screen
        // width of 1080, frameBounds.left of 40 and a frame image 500 wide give availableWidth
        // 1000 and scaleX 2.0.
        int availableHeight = (int) (newSampledHeight - (this.collageView.frameBounds.top * 2.0f));
        int availableWidth = (int) (newSampledWidth - (this.collageView.frameBounds.left * 2.0f));
        float scaleY = ((availableHeight * 1.0f) / ((float) rh)) * 1.0f;
        float scaleX = ((availableWidth * 1.0f) / ((float) rw)) * 1.0f;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        float left = template.left;
        float right = template.right;
        float top = template.top;
        float bottom = template.bottom;
        // Left and top map a template coordinate as value * scale + margin; with scaleX 2.0 and a
        // left margin of 40, x = 100 gives left 240. Right and bottom add frameBounds.right and
        // frameBounds.bottom instead, so a zero-size template gives a rect whose width equals
        // frameBounds.right minus frameBounds.left.
        scaled.set((left * scaleX) + this.collageView.frameBounds.left, (top * scaleY) + this.collageView.frameBounds.top, (scaleX * right) + this.collageView.frameBounds.right, (scaleY * bottom) + this.collageView.frameBounds.bottom);
        return scaled;
    }

    /**
     * The picker opens at a fixed initial color with alpha enabled, and ColorPrefSaveListener
     * receives the preferences. Callers set isBackgroundTarget first: true from colorText, false
     * from the draw color button.
     */
    public void openTextColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (isBackgroundTarget) {
            prefs.getInt("color_2", -845543);
        } else {
            prefs.getInt("color_1", -845543);
        }
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, -65536, true, new ColorPrefSaveListener(this, prefs));
        dialog.show();
    }

    /**
     * Adds the text from textEdit as a movable, editable item near the screen centre. Empty text
     * gives a toast and adds nothing, but drawing has already been turned off. The color comes
     * from "color_2", and the size is 35 dp converted to pixels.
     */
    public void commitText() {
        collageView.setDrawingEnabled(false);
        String text = textEdit.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", 0).show();
            return;
        }
        int centerX = displaySize.x / 2;
        int centerY = displaySize.y / 2;
        Resources resources = getResources();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color = prefs.getInt("color_2", -845543);
        int size = (int) (35.0f * density);
        textItem = new TextItem(text, fontPath, size, color, toHexColor(color), resources, getBaseContext());
        textItem.setEditable(true);
        textItem.setMovable(true);
        collageView.addItem(textItem);
        // For example, a 1080 x 1920 screen at density 3 gives size 105 and centre (540, 960), so
        // the rect is (330, 910, 640, 960). No outline path is passed for text.
        collageView.placeLastItem(this, new RectF((float)centerX-(size*2), (float) (centerY-50), (float) (centerX+100), (float)centerY), null);
        collageView.invalidate();
    }

    /**
     * "#123123" is a sentinel: it opens the free color picker instead of being applied as a color.
     * Any other color goes straight onto the edit text.
     */
    @Override
    public void onTextColorSelected(int bgColor) {
        if (Color.parseColor("#123123") == bgColor) {
        	new AmbilWarnaDialog(this, -65536, true, new TextColorPickListener3(this)).show();
        } else {
            this.customEditText.setTextColor(bgColor);
        }
    }

    /**
     * "#f2f1f0" opens a free picker, and "#123123" clears the background to transparent. Any other
     * value is applied directly. Opacity is reset to 255 on every path, including before a picked
     * color arrives, and before the new background is set, so the opacity listener cannot paint
     * over it.
     */
    @Override
    public void onBackgroundColorSelected(int color) {
        this.textOpacitySeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new BackgroundColorPickListener3(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            this.textBackgroundColor = 0;
            this.customEditText.setBackgroundColor(0);
        } else {
            this.textBackgroundColor = color;
            this.customEditText.setBackgroundColor(color);
        }
    }

	/**
	 * useBitmapMode is false unless it is set elsewhere, so stickers normally become
	 * TransformableImage items placed within the frame image's size, and the sticker dialog is
	 * then closed. The other branch hands the resource id to addStickerResource and leaves the
	 * dialog open. stickerDialog must not be null on the normal path.
	 */
	@Override
	public void onStickerSelected(int stickerResId) {
		if (useBitmapMode) {
	        this.collageView.addStickerResource(stickerResId);
	    } else {
	        Bitmap sourceBitmap = BitmapFactory.decodeResource(getResources(), stickerResId);
	        TransformableImage newSticker = new TransformableImage(sourceBitmap, getResources());
	        collageView.addItem(newSticker);
	        newSticker.setClipEnabled(false);
	        // The flipped flag marks this item as a sticker. onItemAction sends flipped items to
	        // the confirm dialog instead of the photo editor, and applyFrame does not place them
	        // again.
	        newSticker.setFlipped(true);
	        // The frame image's width and height are passed as the area for placeSticker.
	        int[] bounds = new int[]{collageView.getImage().getWidth(), collageView.getImage().getHeight()};
	        this.collageView.placeSticker(this, true, bounds);
	        if (stickerDialog.isShowing()) stickerDialog.dismiss();
	    }
	    collageView.invalidate();
	}

    // Keeps the texture only where the frame image is not transparent
    protected Bitmap applyTextureMask(int textureResId) {
        // Stretches the texture over the frame image's size, then clears each pixel where the
        // frame pixel is exactly 0. Only pixels that are fully zero are cut out; a pixel with
        // alpha 0 but other nonzero bits, or any partly transparent pixel, keeps the texture.
        Bitmap imageBitmap = this.collageView.getImage();
        Rect imageRect = new Rect(0, 0, imageBitmap.getWidth(), imageBitmap.getHeight());
        // The drawable must be a BitmapDrawable, or this cast throws ClassCastException.
        BitmapDrawable maskDrawable = (BitmapDrawable) getResources().getDrawable(textureResId);
        Bitmap maskedBitmap = Bitmap.createBitmap(imageRect.width(), imageRect.height(), Config.ARGB_8888);
        Canvas canvas = new Canvas(maskedBitmap);
        maskDrawable.setBounds(imageRect);
        maskDrawable.draw(canvas);
        // Two int arrays of width times height are held at once; a 1000 x 1000 frame needs two
        // arrays of a million ints, about 8 MB together.
        int pixelCount = imageRect.width() * imageRect.height();
        int[] originalPixels = new int[pixelCount];
        int[] maskPixels = new int[pixelCount];
        imageBitmap.getPixels(originalPixels, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
        maskedBitmap.getPixels(maskPixels, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
        for (int i = 0; i < pixelCount; i++) {
            if (originalPixels[i] == 0) {
                maskPixels[i] = 0;
            }
        }
        maskedBitmap.setPixels(maskPixels, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
        return maskedBitmap;
    }

    // Fills the color only where the frame image is not transparent
    protected Bitmap fillMaskedColor(int color) {
        // Uses the same masking as applyTextureMask but with a flat color: pixels that are exactly
        // 0 in the frame stay transparent, and all others take the color.
        Bitmap imageBitmap = this.collageView.getImage();
        Rect imageRect = new Rect(0, 0, imageBitmap.getWidth(), imageBitmap.getHeight());
        Bitmap coloredBitmap = Bitmap.createBitmap(imageRect.width(), imageRect.height(), Config.ARGB_8888);
        new Canvas(coloredBitmap).drawColor(color);
        int pixelCount = imageRect.width() * imageRect.height();
        int[] originalPixels = new int[pixelCount];
        int[] coloredPixels = new int[pixelCount];
        imageBitmap.getPixels(originalPixels, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
        coloredBitmap.getPixels(coloredPixels, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
        for (int i = 0; i < pixelCount; i++) {
            if (originalPixels[i] == 0) {
                coloredPixels[i] = 0;
            }
        }
        coloredBitmap.setPixels(coloredPixels, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
        return coloredBitmap;
    }

    /**
     * Any result other than OK only marks this activity's own result as cancelled. On OK, 100
     * loads the picked "path" with LoadPictureTask6, 101 loads the "savepath" extra with
     * LoadingTask, 105 loads "path" with LoadPictureTask5, and 200 reads the "bitmapchanged" flag.
     * Other codes, missing data and missing paths end the call without doing anything.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean changed = true;
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
        } else {
            switch (requestCode) {
                case GALLERY_ACTIVITY_CODE:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        new LoadPictureTask6(this).execute(new String[]{data.getStringExtra("path")});
                        return;
                    }
                    return;
                case 101:
                    try {
                        // A null intent or null extras throws NullPointerException here, which the
                        // catch prints and swallows.
                        String savedPath = data.getExtras().getString("savepath");
                        if (savedPath != null) {
                            new LoadingTask(this, savedPath).execute(new String[]{savedPath});
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        String path1 = data.getStringExtra("path");
                        if (path1 != null) {
                            new LoadPictureTask5(this, path1).execute(new String[]{path1});
                            return;
                        }
                        return;
                    }
                    return;
                case 200:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            changed = bundle.getBoolean("bitmapchanged");
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Each back press closes at most one panel, through closePanels.
     */
    @Override
    public void onBackPressed() {
        this.closePanels();
    }

    /**
     * Toolbar buttons toggle panels. Pressing a button whose panel is visible hides it; otherwise
     * the other panels are hidden and this one is shown. The sticker and text buttons open dialogs
     * instead of showing their panels.
     */
    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgdrawclick) {
            if (this.drawLayer.isShown()) {
                this.collageView.setDrawingEnabled(false);
                this.drawLayer.setVisibility(View.GONE);
                return;
            }
            // Drawing is enabled only while the draw panel is opened from this button.
            this.collageView.setDrawingEnabled(true);
            this.textLayer.setVisibility(View.GONE);
            this.textureLayer.setVisibility(View.GONE);
            this.stickerLayer.setVisibility(View.GONE);
            this.stickerTextTypesLayer.setVisibility(View.GONE);
            this.styleLayer.setVisibility(View.GONE);
            this.drawLayer.setVisibility(View.VISIBLE);
            this.drawLayer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
        } else if (id == R.id.imgstickerclick) {
            this.collageView.setDrawingEnabled(false);
            if (this.stickerLayer.getVisibility() == View.VISIBLE) {
                this.stickerLayer.setVisibility(View.GONE);
                return;
            }
            this.textLayer.setVisibility(View.GONE);
            this.stickerTextTypesLayer.setVisibility(View.GONE);
            this.textureLayer.setVisibility(View.GONE);
            this.drawLayer.setVisibility(View.GONE);
            this.styleLayer.setVisibility(View.GONE);
            this.openStickerDialog();
        } else if (id == R.id.imageViewDoneEmoji) {
            this.stickerLayer.setVisibility(View.GONE);
        } else if (id == R.id.imgclgclick) {
            this.collageView.setDrawingEnabled(false);
            if (this.styleLayer.getVisibility() == View.VISIBLE) {
                this.styleLayer.setVisibility(View.GONE);
                return;
            }
            this.textLayer.setVisibility(View.GONE);
            this.stickerTextTypesLayer.setVisibility(View.GONE);
            this.textureLayer.setVisibility(View.GONE);
            this.drawLayer.setVisibility(View.GONE);
            this.stickerLayer.setVisibility(View.GONE);
            this.styleLayer.setVisibility(View.VISIBLE);
            this.styleLayer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
        } else if (id == R.id.imgtextureclick) {
            collageView.setDrawingEnabled(false);
            if (this.textureLayer.getVisibility() == View.VISIBLE) {
                this.textureLayer.setVisibility(View.GONE);
                return;
            }
            this.textureLayer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            this.textLayer.setVisibility(View.GONE);
            this.stickerLayer.setVisibility(View.GONE);
            this.stickerTextTypesLayer.setVisibility(View.GONE);
            this.styleLayer.setVisibility(View.GONE);
            this.textureLayer.setVisibility(View.VISIBLE);
            this.drawLayer.setVisibility(View.GONE);
        } else if (id == R.id.ingtexuredone) {
            this.textureLayer.setVisibility(View.GONE);
        } else if (id == R.id.imgtextclick) {
            this.collageView.setDrawingEnabled(false);
            if (this.textLayer.getVisibility() == View.VISIBLE) {
                this.textLayer.setVisibility(View.GONE);
                return;
            }
            this.stickerTextTypesLayer.setVisibility(View.GONE);
            this.textureLayer.setVisibility(View.GONE);
            this.stickerLayer.setVisibility(View.GONE);
            this.styleLayer.setVisibility(View.GONE);
            this.drawLayer.setVisibility(View.GONE);
            this.openTextDialog();
        } else if (id == R.id.dummy8) {
            // Undo and redo turn drawing on first.
            this.collageView.setDrawingEnabled(true);
            this.collageView.undo();
        } else if (id == R.id.dummy10) {
            this.collageView.setDrawingEnabled(true);
            this.collageView.redo();
        } else if (id == R.id.dummy12) {
            this.collageView.setDrawingEnabled(false);
            if (this.drawLayer.isShown()) {
                this.drawLayer.setVisibility(View.GONE);
            }
        } else if (id == R.id.dummy4) {
            this.collageView.setDrawingEnabled(true);
            // INVISIBLE keeps the seek bar's layout space, so views around it do not shift.
            if (this.brushSizeSeekBar.isShown()) {
                this.brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.brushSizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.dummy6) {
            this.collageView.setDrawingEnabled(true);
            this.isBackgroundTarget = false;
            this.openTextColorPicker();
        } else if (id == R.id.imageViewDone) {
            // The text is committed first; the text panel then gives way to the sticker text types
            // panel.
            this.commitText();
            this.textLayer.setVisibility(View.INVISIBLE);
            this.textLayer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            this.stickerTextTypesLayer.setVisibility(View.VISIBLE);
        } else if (id == R.id.colorText) {
            this.collageView.setDrawingEnabled(false);
            isBackgroundTarget = true;
            this.openTextColorPicker();
        } else if (id == R.id.imgtextdoning) {
            this.stickerTextTypesLayer.setVisibility(View.GONE);
        } else if (id == R.id.imgsaveclick) {
        	try{
        		// Saving needs every slot filled. nextZOrder is one above the number of photos
        		// added, so with four slots it must reach 5. Any exception in this block is
        		// swallowed.
        		if (this.nextZOrder > this.collageView.getSlotCount()) {
                    Bitmap res = captureCollage();
                    if (res == null) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                    } else {
                        // The user cannot cancel this progress dialog.
                        this.progressDialog = new ProgressDialog(this,
                                AlertDialog.THEME_HOLO_DARK);
                        this.progressDialog.setTitle("Please Wait");
                        this.progressDialog.setMessage("Saving Photo Collage...");
                        this.progressDialog.setIndeterminate(false);
                        this.progressDialog.setCancelable(false);
                        this.progressDialog.show();
                        
                        this.saveCollage(this.captureCollage());
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", 1).show();
                } 
        	} catch(Exception e){}
        }
    }

    /**
     * Click target for the back button in the layout; it behaves the same as a back press.
     */
    public void onClickBack(View v) {
        this.closePanels();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c855);
        this.textBackgroundColor = 0;
        NativeAdUtils.enabled = true;
        // The ad object is created before loadAd, which uses it without a null check.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new AdClosedListener3(this));
        loadAd();
        MobileAds.initialize(this, getString(R.string.APPID));
        NativeAdUtils.loadNativeAdWithSound(this);
      
        this.frameLayouts = new FrameData();
        saveDir = new File(NativeAdUtils.effectsFolderPath);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        File cacheDirectory = new File(NativeAdUtils.cacheFolderPath);
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        this.styleLayer = findViewById(R.id.includestyle);
        this.frameId = 0;
        Bundle extras = getIntent().getExtras();
        // frame and type are read only when "frame" is present. Otherwise frameId stays 0 and no
        // frame bitmap is loaded.
        if (extras != null && extras.containsKey("frame")) {
            this.layoutType = extras.getInt("type");
            this.frameId = extras.getInt("frame");
        }
        this.collageView = (CollageView) findViewById(R.id.clgmagicview);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color1 = prefs.getInt("color_1", -845543);
        this.collageView.setBrushColor(color1);
        this.brushSizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        this.brushSizeSeekBar.setMax(50);
        this.brushSizeSeekBar.setProgress(10);
        this.brushSizeSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this));
        this.textureLayer = findViewById(R.id.includetexture);
        this.stickerLayer = findViewById(R.id.includesticker);
        this.stickerTextTypesLayer = (LinearLayout) findViewById(R.id.includestickertexttypes);
        this.textureContainer = (LinearLayout) findViewById(R.id.lintextures);
        this.populateTextures();
        this.textureLayer.setVisibility(View.GONE);
        this.drawLayer = findViewById(R.id.meaningless3);
        // Set before initFrame and before any computeScaledRect call, since both need the screen
        // size.
        this.displaySize = getScreenSize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
        this.addPhotoBitmap = loadBitmapResource(R.drawable.addphoto, false);
        if (frameId != 0 ) {
            // Here frameId is used as a drawable id, decoded without density scaling in RGB_565.
            frameBitmap = loadBitmapResource(frameId, false);
            this.collageView.setFrameBitmap(frameBitmap);
            this.collageView.invalidate();
        }
        this.textEdit = (EditText) findViewById(R.id.textEdit);
        this.initTextListeners();
        this.selectedItems.clear();
        this.textLayer = (LinearLayout) findViewById(R.id.incudetext);
        this.textLayer.setVisibility(View.INVISIBLE);
        // The view gets getPositions as its slot source, so it reads the same layouts this
        // activity uses.
        this.collageView.setSlotSource(this.frameLayouts::getPositions);
        this.collageView.initFrame(this.frameId, this.addPhotoBitmap, this.displaySize);
        this.density = this.getResources().getDisplayMetrics().density;
 
        this.backgroundResId = pickRandom(FrameData.textureIds);
        // If the random pick is text_font_12, lovetextures1 is used instead.
        if (this.backgroundResId == R.drawable.text_font_12) {
        	backgroundResId=R.drawable.lovetextures1;
        }
        // applyTextureMask reads collageView.getImage(), so that bitmap must be available by now,
        // after setFrameBitmap and initFrame. The masked texture then gets its black shadow and is
        // passed to setImages.
        this.collageView.setImages(createShadow(applyTextureMask(backgroundResId)));
        this.collageView.invalidate();
        ThumbnailLoader2.loadThumbnails(this, (LinearLayout)
            findViewById(R.id.linear_frame), this, this.layoutType);
        try {
			// Offline, the download is skipped with a toast. Any exception in this block is
			// swallowed, so onCreate still finishes.
			if (CollageApplication2.isOnline(getApplicationContext())) {
			    new DownloadImageTask2(this).execute(new String[]{BorderCache.currentPath});
			} else {
			    Toast.makeText(getApplicationContext(), "Please check your connection !!!", 0).show();
			}
		} catch (Exception e) {
		}
    }

    @Override
    protected void onDestroy() {
        // Deletes the temp folder under external DCIM for the app tag on exit. Errors are ignored,
        // so super.onDestroy still runs.
        try {
        	FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + CollageConfig.appTag + "/temp");
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
