/*
 * Runs the collage editor screen. onCreate loads the chosen frame resource into a CollageView,
 * sizes the work area from the display, builds the texture, brush and menu panels, prepares an
 * interstitial ad and starts a download task. A tap on an empty slot arrives in onValueChanged,
 * which stores the slot and opens the photo picker; the picker's result reaches onActivityResult,
 * which hands the path to a load task, while addPhoto and replacePhotoInPath place a picture
 * clipped to a slot's polygon. mapRect writes scaleX and scaleY, so it must run before any clip
 * path is built. Text and sticker dialogs report back through the listener callbacks, and saving
 * renders the view into a bitmap for CollageSaveTask.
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

/**
 * Callbacks from the collage view, the sticker grid and the text dialog land in the overridden
 * methods below (onValueChanged, onItemAction, onFrameSelected, onStickerSelected and the color
 * and font handlers).
 */
public class CollageEditorActivity extends Activity implements View.OnClickListener, CollageActionListener, SkewListener, ItemTouchListener {
    public static String framePhpPath = "tFrameImg.php?wallpaper_app";
    /**
     * Folder under NativeAdUtils.effectsFolderPath, created in onCreate if it does not exist yet.
     */
    private static File saveDir;
    private View drawMenu;
    private Bitmap addPhotoBitmap;
    private float density;
    /**
     * Read from the "type" extra only when the intent also carries "frame"; passed on to
     * StickerListLoader.
     */
    private int layoutType;
    /**
     * Display size in pixels. It is both the target size for BitmapLoader decodes and the canvas
     * that mapRect fits the frame into.
     */
    private Point canvasSize;
    /**
     * Slot chosen in onValueChanged, treated as one-based: addPhoto and replacePhotoInPath index
     * points and shapes with selectedIndex - 1, so it must be at least 1 before they run.
     */
    private int selectedIndex;
    private CollageApplication4 collageApp;
    private View styleMenu;
    private LinearLayout textMenu;
    private SeekBar brushSizeBar;
    private EditText textInput;
    private TextItem textItem;
    private LinearLayout textTypeMenu;
    /**
     * Pixels per frame-image unit, written by mapRect and read when shape vertices are turned into
     * clip-path points.
     */
    private float scaleX;
    private float scaleY;
    private View textureMenu;
    private View stickerMenu;
    /**
     * Touch position from the last onItemAction on a photo; replacePhotoInPath hit-tests it
     * against the slot's clip region.
     */
    private TouchInfo touchPoint;
    CollageView magicView;
    Bitmap frameBitmap;
    TransformableImage selectedItem;
    private LinearLayout textureContainer;
    /**
     * Starts at 1 and rises by one per addPhoto. Saving needs it to exceed the slot count; with 4
     * slots, four added photos leave it at 5, and 5 > 4 allows the save.
     */
    private int photoCounter = 1;
    ProgressDialog progressDialog;
    Bitmap photoBitmap;
    boolean bitmapChanged;
    String savedPath;
    int pendingIndex;
    int frameId;
    int textureId;
    int textBackgroundColor;
    boolean firstLoad = true;
    /**
     * When true, onStickerSelected hands the resource id to the view instead of placing a
     * TransformableImage.
     */
    boolean useFrameBitmap = false;
    private ArrayList items = new ArrayList<>();

    /**
     * Picks one element uniformly at random; an empty array makes Random.nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] ids) {
        return ids[new Random().nextInt(ids.length)];
    }

    /**
     * Asks for RGB_565 with dithering, a preference the decoder may override. With scaled false
     * the resource is decoded at its stored pixel size, with no density scaling, which is how
     * onCreate loads the frame and the add-photo placeholder.
     */
    private Bitmap loadBitmap(int id, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), id, options);
    }

    /**
     * Ubhais mirrors top to bottom (y scale -1), Aaadis mirrors left to right (x scale -1). Any
     * other mode returns the same bitmap object, not a copy; the two flips return a new, filtered
     * bitmap of the same size.
     */
    public static Bitmap flipBitmap(Bitmap src, FlipMode type) {
        Matrix matrix = new Matrix();

        if (type == FlipMode.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == FlipMode.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return src;
        }
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view that already has a measured height is
     * drawn at its current size; otherwise it is measured and laid out at the origin first.
     */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            // Not laid out yet: measure it at its wrapped size first.
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Bitmap.createBitmap throws IllegalArgumentException if the measured width or height
            // is still zero.
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Laying out again at its own left, top, right and bottom keeps the bounds the draw
            // call relies on.
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Uses the target view's window token; flag 0 hides the keyboard whether it was shown
     * implicitly or explicitly.
     */
    public static void hideKeyboardFor(final Context context, View targetView) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
    }

    /**
     * Loads the picked file at canvas size and adds it as a new image in the slot chosen by
     * onValueChanged, clipped to that slot's shape.
     */
    void addPhoto(String path) {
        // Each slot has an anchor point and a polygon, both in frame-image coordinates, taken from
        // tables selected by frameId.
        float[][] points = collageApp.getPointsByResId(frameId);
        float[][][] shapes = CollageApplication4.getShapeByResId(frameId);
        Path clipPath = new Path();
        float point[] = points[selectedIndex - 1];
        float x = point[0];
        float y = point[1];
        RectF rect = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);

        // The picture is decoded to fit the display-sized canvas before it is placed.
        Bitmap bitmap = BitmapLoader.load(this, canvasSize.x, canvasSize.y, true, null, path);

        // Besides mapping the anchor rect into view coordinates, this call refreshes scaleX and
        // scaleY, which the vertex loop below needs, so it must stay ahead of the loop.
        RectF bounds = mapRect(canvasSize, rect);

        float[][] shape = shapes[selectedIndex - 1];
        boolean first = true;

        // The first vertex starts the path and every later one draws a line to it. Example: vertex
        // (100, 50), scaleX 0.5, scaleY 2, frame offset (20, 30) gives the point (70, 130). A
        // filled clip closes the polygon implicitly.
        for (int i = 0; i < shape.length; ++i) {
            if (first) {
                if (first) {
                    first = false;
                } else {
                    first = true;
                }

                clipPath.moveTo(shape[i][0] * scaleX + magicView.frameBounds.left, shape[i][1] * scaleY + magicView.frameBounds.top);
            } else {
                clipPath.lineTo(shape[i][0] * scaleX + magicView.frameBounds.left, shape[i][1] * scaleY + magicView.frameBounds.top);
            }
        }

        TransformableImage newImage = new TransformableImage(bitmap, getResources());
        newImage.setBounds(rect);
        newImage.setFlipped(false);
        newImage.setTag(path);
        newImage.setSelected(false);
        // placeLastItem and setLastItemSlot act on the most recently added item, so the image must
        // be added first.
        magicView.addItem(newImage);
        magicView.placeLastItem(getBaseContext(), bounds, clipPath);
        magicView.setLastItemSlot(selectedIndex - 1);
        // The post-increment passes the current count and then raises it: the first photo passes 1
        // and leaves the counter at 2.
        magicView.setPhotoCount(photoCounter++);
        photoCounter = photoCounter++;
    }


    /**
     * Swaps the tapped photo for a newly loaded picture when the stored touch point lies inside
     * clipPath. item must be a TransformableImage, or the cast below throws ClassCastException.
     */
    void replacePhotoInPath(String path, Path clipPath, Object item) {
        float[][] points = collageApp.getPointsByResId(frameId);
        int i = 0;
        float point[] = points[selectedIndex - 1];
        float x = point[0];
        float y = point[1];
        RectF rect = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
        Bitmap bitmap = BitmapLoader.load(this, canvasSize.x, canvasSize.y, true, null, path);
        RectF bounds = mapRect(canvasSize, rect);

        Region r = new Region();
        RectF rf = new RectF();
        clipPath.computeBounds(rf, true);
        // Region.setPath needs a clip region; the path's bounds are truncated to ints, so bounds
        // (10.7, 20.2, 110.9, 220.5) become (10, 20, 110, 220).
        r.setPath(clipPath, new Region((int) rf.left, (int) rf.top, (int) rf.right, (int) rf.bottom));

        // The hit test does not depend on i: either it succeeds on the first pass and the photo is
        // replaced once, or the loop runs points.length times and leaves the collage unchanged.
        while (i < points.length) {
            if (!r.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {
                i++;
            } else {
                TransformableImage newImage = new TransformableImage(bitmap, getResources());
                newImage.setBounds(rect);
                // The old item's own transform is preferred; the view's stored transform for it is
                // used only when the item has none.
                TransformParams transformParams = ((TransformableImage) item).getTransformParams();
                if (transformParams == null) {
                    transformParams = magicView.getTransform(item);
                }
                // The old item leaves the photo list before the new one is added, so the slot
                // holds exactly one picture.
                magicView.getPhoto().remove(item);

                newImage.setTag(path);
                newImage.setFlipped(false);
                newImage.setSelected(false);
                magicView.addItem(newImage);
                magicView.placeLastItem(getBaseContext(), bounds, clipPath);
                // The saved transform goes on after placeLastItem, so the new picture keeps the old
                // placement when one was found.
                if (transformParams != null) {
                    newImage.applyTransform(transformParams);
                }
                break;
            }
        }

    }

    /**
     * Hands the rendered collage to CollageSaveTask, passing this activity in both the first and
     * second argument.
     */
    private void saveCollage(Bitmap image) {
        new CollageSaveTask(this, this, image).execute();
    }

    /**
     * Text typed into textInput and focus loss on it are handled by the two adapter classes, each
     * holding this activity.
     */
    private void bindTextListeners() {
        textInput.addTextChangedListener(new TextWatcherAdapter(this));
        textInput.setOnFocusChangeListener(new FocusLostListener(this));
    }

    final void hideSoftKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /**
     * Clears old tiles first, so repeated calls do not stack duplicates. textureContainer must be
     * set before this runs; onCreate assigns it just before the call.
     */
    @SuppressLint("InflateParams")
    private void populateTextures() {
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < CollageApplication4.placeholderIds.length; i++) {
            RelativeLayout itemView = (RelativeLayout) inflater.inflate(R.layout.c9516, null);
            // Each tile's view id is its index in placeholderIds.
            itemView.setId(i);
            itemView.setOnClickListener(new FontClickListener(this));
            ((ImageView) itemView.findViewById(R.id.imageView9)).setImageResource(CollageApplication4.placeholderIds[i]);
            textureContainer.addView(itemView);
        }
    }

    /**
     * Full display metrics in pixels, which can differ from the view's own size.
     */
    final Point getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    private void openPhotoPicker() {
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        // Request code 100 is the one onActivityResult answers by loading the returned "path".
        startActivityForResult(intent, 100);
    }

    /**
     * Re-lays the current photos into the slots of another frame. Only TransformableImages not
     * marked flipped are kept, so stickers (marked flipped in onStickerSelected) and text items
     * are dropped. Photos fill slots in list order; moving five photos into a three-slot frame
     * keeps the first three and drops the rest.
     */
    final void rebuildFrame(int frameResId) {
        float[][] points = collageApp.getPointsByResId(frameResId);
        float[][][] shapes = CollageApplication4.getShapeByResId(frameResId);
        // A copy is taken because clearItems empties the list being walked.
        ArrayList previousItems = new ArrayList<>(magicView.getPhoto());
        magicView.clearItems();
        int index = 0;
        for (Object item : previousItems) {
            if (item instanceof TransformableImage && !((TransformableImage) item).isFlipped()) {
                TransformableImage image = (TransformableImage) item;
                if (index < shapes.length) {
                    // Rebuild the image shape.
                    float point[] = points[index];
                    float x = point[0];
                    float y = point[1];
                    RectF rect = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);

                    // mapRect runs before the vertex loop so scaleX and scaleY match the current
                    // frame image.
                    rect = mapRect(canvasSize, rect);
                    Path clipPath = new Path();
                    float[][] shape = shapes[index];
                    boolean first = true;
                    for (int i = 0; i < shape.length; ++i) {
                        if (first) {
                            if (first) {
                                first = false;
                            } else {
                                first = true;
                            }
                            clipPath.moveTo(shape[i][0] * scaleX + magicView.frameBounds.left, shape[i][1] * scaleY + magicView.frameBounds.top);
                        } else {
                            clipPath.lineTo(shape[i][0] * scaleX + magicView.frameBounds.left, shape[i][1] * scaleY + magicView.frameBounds.top);
                        }
                    }
                    image.setBounds(rect);

                    image.setSelected(false);
                    magicView.addItem(image);
                    magicView.placeLastItem(getBaseContext(), rect, clipPath);
                    // index counts only kept photos, so slots stay consecutive and zero-based
                    // here.
                    magicView.setLastItemSlot(index);
                    magicView.invalidate();
                    index++;
                }
            }
        }

    }

    /**
     * Java prints a negative int in %X as its unsigned 32-bit value, so an opaque color such as
     * 0xFFF31919 becomes "#FFF31919" with its alpha digits; %06X only pads values shorter than six
     * digits.
     */
    private String colorToHex(int color) {
        return String.format("#%06X", (0xFFFFFFFF & color));
    }

    /**
     * Hides just the first visible panel, checked in the order text, draw, texture, sticker,
     * text-type, style, so each back press closes one panel. Only when none is visible does the
     * activity take the normal back action and close.
     */
    private void closeMenus() {
        magicView.setDrawingEnabled(false);
        magicView.setDrawingEnabled(false);
        if (textMenu.isShown()) {
            textMenu.setVisibility(View.GONE);
        } else if (drawMenu.isShown()) {
            drawMenu.setVisibility(View.GONE);
        } else if (textureMenu.isShown()) {
            textureMenu.setVisibility(View.GONE);
        } else if (stickerMenu.isShown()) {
            stickerMenu.setVisibility(View.GONE);
        } else if (textTypeMenu.isShown()) {
            textTypeMenu.setVisibility(View.GONE);
        } else if (styleMenu.isShown()) {
            styleMenu.setVisibility(View.GONE);
        } else {
            super.onBackPressed();

        }
    }

    /**
     * Routes results by request code: 101 loads the "savepath" extra with LoadTask, 100 loads the
     * picked photo with LoadImageTask, 105 loads a picture with LoadPictureTask. Any result other
     * than RESULT_OK marks this activity's own result as cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String savePath;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // A missing intent or extras in this branch throws inside the try and is only
                    // printed.
                    try {
                        savePath = data.getExtras().getString("savepath");
                        if (savePath != null) {
                            new LoadTask(this, savePath).execute(savePath);
                        }
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                case 100: {
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null && data.getStringExtra("path") != null) {
                            new LoadImageTask(this).execute(data.getStringExtra("path"));
                        }
                    }
                }
                break;
                case 200: {
                    boolean bitmapChanged = true;
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null)
                            bitmapChanged = bundle.getBoolean("bitmapchanged");
                    }
                    break;
                }
                case 105:
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            String imagePath = data.getStringExtra("path");
                            if (imagePath != null) {
                                new LoadPictureTask(this, imagePath).execute(imagePath);
                            }
                        }
                    }
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through closeMenus so open panels close before the screen does.
        closeMenus();
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        // Opening a panel hides all others, and tapping its button again hides it. Freehand
        // drawing is on only for the draw panel, undo, redo, brush size and brush color, and off
        // for every other action.
        int id = v.getId();
        if (id == R.id.imgdrawclick) {
            if (drawMenu.isShown()) {
                magicView.setDrawingEnabled(false);
                drawMenu.setVisibility(View.GONE);
            } else {
                magicView.setDrawingEnabled(true);
                textMenu.setVisibility(View.GONE);
                textureMenu.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                textTypeMenu.setVisibility(View.GONE);
                styleMenu.setVisibility(View.GONE);
                drawMenu.setVisibility(View.VISIBLE);
                drawMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (id == R.id.imgstickerclick) {
            magicView.setDrawingEnabled(false);
            if (stickerMenu.getVisibility() == View.VISIBLE) {
                stickerMenu.setVisibility(View.GONE);
            } else {
                textMenu.setVisibility(View.GONE);
                textTypeMenu.setVisibility(View.GONE);
                textureMenu.setVisibility(View.GONE);
                drawMenu.setVisibility(View.GONE);
                styleMenu.setVisibility(View.GONE);
                showStickerDialog();
            }
        }

        else if (id == R.id.imageViewDoneEmoji) {
            stickerMenu.setVisibility(View.GONE);
        }

        else if (id == R.id.imgclgclick) {
            magicView.setDrawingEnabled(false);
            if (styleMenu.getVisibility() == View.VISIBLE) {
                styleMenu.setVisibility(View.GONE);
            } else {
                textMenu.setVisibility(View.GONE);
                textTypeMenu.setVisibility(View.GONE);
                textureMenu.setVisibility(View.GONE);
                drawMenu.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                styleMenu.setVisibility(View.VISIBLE);
                styleMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (id == R.id.imgtextureclick) {
            magicView.setDrawingEnabled(false);
            if (textureMenu.getVisibility() == View.VISIBLE) {
                textureMenu.setVisibility(View.GONE);
            } else {
                textureMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                textMenu.setVisibility(View.GONE);

                stickerMenu.setVisibility(View.GONE);
                textTypeMenu.setVisibility(View.GONE);
                styleMenu.setVisibility(View.GONE);
                textureMenu.setVisibility(View.VISIBLE);
                drawMenu.setVisibility(View.GONE);
            }
        } else if (id == R.id.ingtexuredone) {
            textureMenu.setVisibility(View.GONE);
        } else if (id == R.id.imgtextclick) {
            magicView.setDrawingEnabled(false);
            if (textMenu.getVisibility() == View.VISIBLE) {
                textMenu.setVisibility(View.GONE);
            } else {
                textTypeMenu.setVisibility(View.GONE);
                textureMenu.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                styleMenu.setVisibility(View.GONE);
                drawMenu.setVisibility(View.GONE);
                showTextDialog();
            }
        } else if (id == R.id.dummy8) {
            magicView.setDrawingEnabled(true);
            // Undo and redo switch drawing on first, so they act on the drawing layer.
            magicView.undo();
        } else if (id == R.id.dummy10) {
            magicView.setDrawingEnabled(true);
            magicView.redo();
        } else if (id == R.id.dummy12) {
            magicView.setDrawingEnabled(false);
            if (drawMenu.isShown()) {
                drawMenu.setVisibility(View.GONE);
            }
        }
        else if (id == R.id.dummy4) {
            magicView.setDrawingEnabled(true);
            if (brushSizeBar.isShown()) {
                brushSizeBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeBar.setVisibility(View.VISIBLE);
            }
        }
        else if (id == R.id.dummy6) {
            magicView.setDrawingEnabled(true);
            // false makes the color picker serve the brush; the colorText button sets it true for
            // text.
            useSecondColor = false;
            openColorPicker();
        } else if (id == R.id.imageViewDone) {
            // The text item is added before the text panel closes, and the text-type panel opens
            // in its place.
            addTextItem();
            textMenu.setVisibility(View.INVISIBLE);
            textMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));

            textTypeMenu.setVisibility(View.VISIBLE);

        } else if (id == R.id.colorText) {
            magicView.setDrawingEnabled(false);
            useSecondColor = true;
            openColorPicker();
        } else if (id == R.id.imgtextdoning) {
            textTypeMenu.setVisibility(View.GONE);
        } else if (id == R.id.imgsaveclick) {
            try {
                // Saving needs photoCounter above the slot count, that is, one added photo per
                // slot; otherwise a toast asks for the missing photos.
                if (photoCounter > magicView.getSlotCount()) {
                    if (captureCollage() != null) {
                        // The progress dialog is not cancelable, so it stays up until other code
                        // dismisses it.
                        progressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Saving Photo Collage...");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        saveCollage(captureCollage());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * Same behaviour as the back key: one panel closes per call, then the screen.
     */
    public void onClickBack(View view) {
        closeMenus();
    }

    /**
     * Draws the view as it now looks, at its current size, into a fresh ARGB_8888 bitmap. If the
     * view has no width or height yet, createBitmap throws.
     */
    private Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(magicView.getWidth(), magicView.getHeight(), Bitmap.Config.ARGB_8888);
        magicView.draw(new Canvas(bitmap));
        return bitmap;
    }

    Dialog textDialog;
    ImageView keyboardButton;
    ImageView fontButton;
    ImageView colorButton;
    ImageView textureButton;
    ImageView alignmentButton;
    ImageView textDoneButton;

    BackAwareEditText textEditor;

    GridView fontGrid;
    TextColorAdapter textureAdapter;
    GridView colorGrid;
    FontListAdapter fontAdapter;
    FontAdapter colorAdapter;
    GridView freeColorGrid;
    LinearLayout textColorLayout;
    private SeekBar textOpacitySeek;

    /**
     * Builds a new fullscreen text dialog on every call and refills the widget fields below, so
     * they point at the latest dialog. Its lower holder is sized to half of
     * CollageApplication2.screenHeight, and the keyboard is forced open at the end.
     */
    private void showTextDialog() {

        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c9532);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout mTextMainHolder = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
        mTextMainHolder.getLayoutParams().height = CollageApplication2.screenHeight / 2;

        keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
        fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
        colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
        textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
        alignmentButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
        textDoneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
        textEditor = (BackAwareEditText) textDialog.findViewById(R.id.customedittext);
        fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
        colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
        freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
        textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
        textOpacitySeek = (SeekBar) textDialog.findViewById(R.id.seektextopocity);
        // Typed text is centred from the start; AlignmentToggleListener handles later alignment
        // changes.
        textEditor.setGravity(Gravity.CENTER);
        textOpacitySeek.setOnSeekBarChangeListener(new AlphaSeekListener(this));

        textDoneButton.setOnClickListener(new ApplyTextListener(this));
        textureButton.setOnClickListener(new FontTabListener(this));
        alignmentButton.setOnClickListener(new AlignmentToggleListener(this));
        colorButton.setOnClickListener(new StyleTabListener(this));
        fontButton.setOnClickListener(new ColorTabListener(this));
        keyboardButton.setOnClickListener(new KeyboardToggleListener(this));

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Holds 39 entries, each the string "Hello".
     */
    private String[] sampleTexts = new String[]{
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
     * Holds 38 paths relative to the assets folder, the form onFontSelected passes to
     * Typeface.createFromAsset. Asset paths are case-sensitive, so the ".TTF" and ".ttf" endings
     * must match the file names exactly.
     */
    String[] fontPaths = new String[]{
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

    private GridView stickerGrid;
    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;

    private ImageView stickerEmojiButton;
    private ImageView stickerSnapButton;
    private ImageView stickerLoveButton;
    private ImageView stickerEmoticonButton;
    private ImageView stickerFoodButton;
    private ImageView stickerFlowerButton;
    private ImageView stickerHandButton;
    private ImageView stickerComicButton;
    private ImageView stickerVectorButton;
    private ImageView stickerFlagButton;
    private ImageView stickerFestivalButton;

    /**
     * Creates a new fullscreen sticker dialog on every call, fills its grid from
     * StickerData.stickers with this activity as listener, and gives each category button its own
     * listener. The dialog is shown only after everything is wired; onStickerSelected dismisses it
     * once a sticker is placed.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c9523);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
        stickerAdapter = new StickerAdapter(this, R.layout.c9529, StickerData.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerEmojiButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
        stickerSnapButton = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
        stickerLoveButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
        stickerEmoticonButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
        stickerFoodButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
        stickerFlowerButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
        stickerHandButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
        stickerComicButton = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
        stickerVectorButton = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
        stickerFlagButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
        stickerFestivalButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);

        stickerEmojiButton.setOnClickListener(new ToolbarClickListener(this));
        stickerSnapButton.setOnClickListener(new ModeOneClickListener(this));
        stickerLoveButton.setOnClickListener(new ModeTwoClickListener(this));
        stickerEmoticonButton.setOnClickListener(new ModeThreeClickListener(this));
        stickerFoodButton.setOnClickListener(new ModeFourClickListener(this));
        stickerFlowerButton.setOnClickListener(new ModeFiveClickListener(this));
        stickerHandButton.setOnClickListener(new ModeSixClickListener(this));
        stickerComicButton.setOnClickListener(new ModeSevenClickListener(this));
        stickerVectorButton.setOnClickListener(new ModeEightClickListener(this));
        stickerFlagButton.setOnClickListener(new ModeNineClickListener(this));
        stickerFestivalButton.setOnClickListener(new ModeTenClickListener(this));

        stickerDialog.show();
    }

    private InterstitialAd interstitialAd;

    /**
     * Shows the ad only once it has loaded; otherwise a load is requested so a later call can show
     * it.
     */
    final void showInterstitialOrLoad() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    final void loadInterstitialAd() {
        // Skips the request while an ad is already loaded. interstitialAd must be non-null, which
        // onCreate ensures by creating it before the first call.
        if (!interstitialAd.isLoaded()) {
            AdRequest interstitialRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(interstitialRequest);
        }
    }

    /**
     * Returns a copy of the bitmap, the same size, with a black blurred halo behind its opaque
     * pixels. extractAlpha with a SOLID blur of radius 15 gives an alpha mask larger than the
     * source and a negative offset; drawing it at that offset centres the halo, and the part
     * outside the output bounds is cut off.
     */
    public Bitmap blurShadow(Bitmap originalBitmap) {
        Bitmap bitmap = Bitmap.createBitmap(
                originalBitmap.getWidth(),
                originalBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

        int[] offset = new int[2];
        Bitmap shadow = originalBitmap.extractAlpha(paint, offset);

        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(shadow, offset[0], offset[1], shadowPaint);
        // The mask is no longer needed once drawn; the original is drawn on top afterwards so the
        // halo shows only around it.
        shadow.recycle();

        canvas.drawBitmap(originalBitmap, 0, 0, null);

        return bitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: layout, ads and folders first, then the frame and slots in the view,
        // and only then the texture, which is sized from the view's frame image.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c858);

        textBackgroundColor = Color.TRANSPARENT;
        NativeAdUtils.enabled = true;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitialAd();

        MobileAds.initialize(this, getString(R.string.APPID));
        NativeAdUtils.loadNativeAdWithSound(this);

        collageApp = new CollageApplication4();

        saveDir = new File(NativeAdUtils.effectsFolderPath);
        if (!saveDir.exists())
            saveDir.mkdirs();
        File tempFile = new File(NativeAdUtils.cacheFolderPath);
        if (!tempFile.exists())
            tempFile.mkdirs();


        styleMenu = findViewById(R.id.includestyle);

        // 0 means no frame: unless the "frame" extra is present, no frame bitmap is loaded below.
        frameId = 0;

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            layoutType = extras.getInt("type");
            this.frameId = extras.getInt("frame");
        }

        magicView = (CollageView) findViewById(R.id.clgmagicview);
        magicView.setOnTapListener(this);
        magicView.setOnButtonClickListener(this);

        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The brush starts with the saved "color_1" preference, defaulting to 0xFFF31919.
        int defaultBrushColor = mPrefs.getInt("color_1", 0xFFF31919);
        magicView.setBrushColor(defaultBrushColor);

        brushSizeBar = (SeekBar) findViewById(R.id.dummy2);
        // Brush size ranges from 0 to 50 and starts at 10.
        brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        brushSizeBar.setOnSeekBarChangeListener(new ValueSeekListener(this));


        textureMenu = findViewById(R.id.includetexture);
        stickerMenu = findViewById(R.id.includesticker);
        textTypeMenu = (LinearLayout) findViewById(R.id.includestickertexttypes);

        textureContainer = (LinearLayout) findViewById(R.id.lintextures);
        populateTextures();
        textureMenu.setVisibility(View.GONE);
        drawMenu = findViewById(R.id.meaningless3);


        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        canvasSize = getDisplaySize(display);

        addPhotoBitmap = loadBitmap(R.drawable.addphoto, false);

        if (frameId != 0) {
            frameBitmap = loadBitmap(frameId, false);
            magicView.setFrameBitmap(frameBitmap);
            magicView.invalidate();
        }


        textInput = (EditText) findViewById(R.id.textEdit);
        bindTextListeners();
        items.clear();
        textMenu = (LinearLayout) findViewById(R.id.incudetext);

        textMenu.setVisibility(View.INVISIBLE);
        // The view gets slot points through a method reference to collageApp, so it uses the same
        // tables as addPhoto.
        magicView.setSlotSource(collageApp::getPointsByResId);
        magicView.initFrame(frameId, addPhotoBitmap, canvasSize);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        density = metrics.density;

        // The texture is a random placeholder, with text_font_12 swapped for lovetextures1.
        textureId = pickRandom(CollageApplication4.placeholderIds);

        if(textureId == R.drawable.text_font_12){
            textureId = R.drawable.lovetextures1;
        }

        // The texture is cut to the frame image's shape and given a shadow; this runs after
        // initFrame because both helpers read magicView.getImage().
        magicView.setImages(blurShadow(maskBitmapWithColor(textureId)));
        magicView.invalidate();
        StickerListLoader.populateStickers(this, (LinearLayout) findViewById(R.id.linear_frame), this, layoutType);

        try {
            // The download starts only when online; offline a toast is shown, and any exception
            // from the check is ignored.
            if (CollageApplication2.isOnline(getApplicationContext())) {
                new DownloadBitmapTask(this).execute(GalleryCache.currentPath);

            } else {
                Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {

        }


    }


    @Override
    protected void onDestroy() {
        try {
            // Removes the temp folder under external storage; any failure is ignored so
            // super.onDestroy still runs.
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + CollageConfig.appTag + "/temp");
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    /**
     * Fits frame-image coordinates into the canvas inside the frame's offset. Scale is the
     * available size (canvas minus twice the offset, truncated) divided by the image size.
     * Example: canvas 1080x1920, offset (40, 160) and image 500x800 give 1000x1600 available and
     * scales 2.0, so a left edge of 10 maps to 60. Right and bottom add frameBounds.right and
     * bottom as written. It also stores both scales in scaleX and scaleY.
     */
    public RectF mapRect(Point size, RectF rectF) {
        RectF dstRect = new RectF();
        Bitmap image = this.magicView.getImage();
        int height = 1;
        float canvasWidth = size.x;
        float canvasHeight = size.y;
        int bitmapHeight = image.getHeight() / height;
        int bitmapWidth = image.getWidth() / 1;
        int availableHeight = (int) (canvasHeight - (this.magicView.frameBounds.top * 2.0f));
        int availableWidth = (int) (canvasWidth - (this.magicView.frameBounds.left * 2.0f));
        float heightScale = availableHeight * 1.0f / bitmapHeight * 1.0f;
        float widthScale = availableWidth * 1.0f / bitmapWidth * 1.0f;
        this.scaleX = widthScale;
        this.scaleY = heightScale;
        dstRect.set((rectF.left * widthScale) + this.magicView.frameBounds.left, (rectF.top * heightScale) + this.magicView.frameBounds.top, (widthScale * rectF.right) + this.magicView.frameBounds.right, (heightScale * rectF.bottom) + this.magicView.frameBounds.bottom);
        return dstRect;
    }

    public void openColorPicker() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        if (useSecondColor) {
            mPrefs.getInt("color_2", 0xFFF31919);
        } else {
            mPrefs.getInt("color_1", 0xFFF31919);
        }
        // The picker always opens at red; ColorPickSaveListener receives the preferences to store
        // the chosen color. useSecondColor is set by onClick just before this call.
        yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new ColorPickSaveListener(this, mPrefs));
        dialog.show();
    }

    boolean useSecondColor;

    @Override
    public void onFrameSelected(int frameId) {
        // Offline, only a toast is shown and the style menu stays open. Reselecting the current
        // frame skips the download but still closes the menu.
        if (CollageApplication2.isOnline(getApplicationContext())) {
            if (this.frameId != frameId) {
                this.frameId = frameId;
                // The download path comes from the static CollageApplication4.selectedIndex, not
                // this activity's selectedIndex.
                new DownloadAndApplyTask(this).execute((String) GalleryCache.selectedItems.get(CollageApplication4.selectedIndex));
            }
            styleMenu.setVisibility(View.GONE);
        } else {
            Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onValueChanged(int position, int slot) {
        // position is not used; only the slot is kept for addPhoto. Panels close and drawing stops
        // before the picker opens.
        selectedIndex = slot;
        textMenu.setVisibility(View.GONE);
        drawMenu.setVisibility(View.GONE);
        magicView.setDrawingEnabled(false);
        openPhotoPicker();
    }

    /**
     * Adds the typed text as a selected, editable item near the screen centre; empty text only
     * shows a toast. Size is 35 dp in pixels: density 2.0 gives 70.
     */
    public void addTextItem() {

        magicView.setDrawingEnabled(false);
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int x = canvasSize.x / 2;
            int y = canvasSize.y / 2;
            Resources res = getResources();

            int value = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", 0xFFF31919);
            int textSize = (int) (35 * density);
            // Color comes from the "color_2" preference; fontPath is passed as is and stays null
            // until onFontSelected has run.
            textItem = new TextItem(text, fontPath, textSize, value, colorToHex(value), res, getBaseContext());
            textItem.setSelected(true);
            textItem.setEditable(true);
            magicView.addItem(textItem);
            // For a 1080x1920 canvas at density 2, x = 540 and y = 960 give the rect (400, 910,
            // 640, 960).
            magicView.placeLastItem(this, new RectF((float) x - textSize * 2, y - 50, x + 100, y), null);
            magicView.invalidate();

        }
    }
int counter = 1;
    @Override
    public void onStickerSelected(int resId) {
        if (useFrameBitmap) {
            magicView.addStickerResource(resId);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            TransformableImage image = new TransformableImage(bitmap, getResources());

            magicView.addItem(image);
            image.setClipEnabled(false);
            image.setFlipped(true);
            int imageSize[] = new int[]{magicView.getImage().getWidth(), magicView.getImage().getHeight()};

            magicView.placeSticker(this, true, imageSize);
            // The dialog is dismissed only if it is showing.
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        magicView.invalidate();
    }

    @Override
    public void onTextColorSelected(int color) {

        // This one exact color opens a custom picker instead of being applied; any other color
        // goes straight to the text editor.
        if (Color.parseColor("#123123") == color) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this));
            dialog.show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
        textOpacitySeek.setProgress(255);
    }

    private String fontPath;

    @Override
    public void onFontSelected(Object font) {
        // createFromAsset throws a RuntimeException if no asset exists at that path; on success
        // the path is kept in fontPath for addTextItem.
        Typeface tf = Typeface.createFromAsset(getAssets(), font.toString());
        textEditor.setTypeface(tf);
        fontPath = font.toString();
    }


    @Override
    public void onItemAction(Object item, TouchInfo touchInfo, int action) {
        // Taps on no item are ignored. A photo (a TransformableImage not marked flipped) opens the
        // photo options dialog and stores the item and touch point for replacePhotoInPath.
        // Stickers and text open a yes/no dialog handled by DialogConfirmListener.
        if (item == null) {
            return;
        } else {
            if (item instanceof TransformableImage && !((TransformableImage) item).isFlipped()) {
                selectedItem = (TransformableImage) item;
                this.touchPoint = touchInfo;
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.c9520);
                // The options dialog cannot be dismissed with back; only its buttons close it.
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout emboss = (LinearLayout) dialog.findViewById(R.id.linear_effect);
                LinearLayout addphoto = (LinearLayout) dialog.findViewById(R.id.linear_changephoto);
                LinearLayout closeDialog = (LinearLayout) dialog.findViewById(R.id.layoutcancel);
                closeDialog.setOnClickListener(new DialogCloseListener(this, dialog));
                ((LinearLayout) dialog.findViewById(R.id.linear_flip)).setOnClickListener(new ExportClickListener(this, dialog, item));
                emboss.setOnClickListener(new OpenPreviewListener(this, dialog, item));
                addphoto.setOnClickListener(new DismissAndLaunchClickListener(this, dialog));
            } else {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c958);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                Button yes = (Button) dialog.findViewById(R.id.imageviewYes);
                Button no = (Button) dialog.findViewById(R.id.imageviewNo);
                yes.setOnClickListener(new DialogConfirmListener(this, item, dialog));
                no.setOnClickListener(new DialogDismissListener(this, dialog));
                dialog.show();
            }
        }
    }


    /**
     * Stretches the drawable to the frame image's size, then clears each pixel where the frame
     * pixel equals Color.TRANSPARENT (0), so the texture takes the frame's cut-out shape. Only
     * pixels with all channels 0 count; alpha 0 with colour bits set is kept. A 1000x1600 image
     * needs two int arrays of 1.6 million entries, about 6.4 MB each. The drawable must be a
     * BitmapDrawable or the cast throws.
     */
    protected Bitmap maskBitmapWithColor(int resId) {
        Bitmap souceBitmap;

        souceBitmap = magicView.getImage();
        int width = souceBitmap.getWidth();
        int height = souceBitmap.getHeight();
        Rect rect = new Rect(0, 0, width, height);
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resId);

        Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(rect);
        drawable.draw(canvas);

        int[] mapPixels = new int[rect.width() * rect.height()];
        int[] maskPixels = new int[rect.width() * rect.height()];
        souceBitmap.getPixels(mapPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        bitmap.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());


        for (int i = 0; i < mapPixels.length; i++) {
            if (mapPixels[i] == Color.TRANSPARENT) {
                maskPixels[i] = Color.TRANSPARENT;
            }
        }
        bitmap.setPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return bitmap;
    }

    /**
     * Same masking as maskBitmapWithColor, using a solid fill of the given color in place of a
     * texture.
     */
    protected Bitmap fillBitmapColor(int color) {
        Bitmap souceBitmap;
        souceBitmap = magicView.getImage();
        int width = souceBitmap.getWidth();
        int height = souceBitmap.getHeight();
        Rect rect = new Rect(0, 0, width, height);

        Bitmap maskBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);
        canvas.drawColor(color);

        int[] mapPixels = new int[rect.width() * rect.height()];
        int[] maskPixels = new int[rect.width() * rect.height()];
        souceBitmap.getPixels(mapPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        maskBitmap.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());


        for (int i = 0; i < mapPixels.length; i++) {
            if (mapPixels[i] == Color.TRANSPARENT) {
                maskPixels[i] = Color.TRANSPARENT;
            }
        }
        maskBitmap.setPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return maskBitmap;
    }

    @Deprecated
    @SuppressLint("NewApi")    // Falls back to the deprecated getters where getSize is missing.
    private static Point getDisplaySize(Display display) {
        Point displaySize = new Point();

        try {
            // getSize fills the size in pixels; where the method does not exist, NoSuchMethodError
            // is thrown and caught.
            display.getSize(displaySize);
        } catch (NoSuchMethodError ignore) {
            displaySize.x = display.getWidth();
            displaySize.y = display.getHeight();
        }
        return displaySize;
    }
}
