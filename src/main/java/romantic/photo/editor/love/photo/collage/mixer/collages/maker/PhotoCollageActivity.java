/*
 * Runs the collage editor screen, where photos fill the slots of a frame layout and text,
 * stickers, brush strokes and a texture are layered on top in a CollageView. Tapping a slot stores
 * the 1-based pointIndex and opens the photo picker. Picker and editor results come back through
 * onActivityResult and are handed to background tasks. addPhotoToFrame, replacePhotoInRegion and
 * applyFrameLayout read each slot's position and mask polygon from CollageApplication3. They turn
 * them into screen clip paths using scaleX and scaleY, which mapToCollageRect sets and so must run
 * first. Saving is refused until nextLayer shows that every slot has been filled.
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

public class PhotoCollageActivity extends Activity
        implements
        View.OnClickListener, CollageActionListener, SkewListener, ItemTouchListener {
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to decide
     * which task handles the returned path.
     */
    private static final int REQUEST_SELECT_PHOTO = 100;

    private static final int REQUEST_SHARE_COLLAGE = 101;

    private static final int REQUEST_CODE_IMPORT_TEXT = 105;

    private static final int REQUEST_CODE_EFFECTS = 200;

    /**
     * Static, so it outlives the activity instance; onCreate points it at the effects folder and
     * creates that folder when missing.
     */
    private static File outputDir = null;
    ProgressDialog progressDialog;
    private ImageView stickerLove;
    private ImageView stickerHand;
    private ImageView stickerComic;
    private ImageView stickerFestival;
    private ImageView stickerFlag;
    private ImageView stickerEmoji;
    private ImageView stickerFlower;
    private ImageView stickerVector;
    private ImageView stickerEmoticon;
    private ImageView stickerFood;
    private ImageView stickerSnap;
    String tempPath;
    boolean isReady;
    CollageView collageView;
    private SeekBar brushSeekBar, textOpacitySeek;
    private CollageApplication3 frameData;
    private Point screenSize;
    Bitmap frameBitmap;
    private Bitmap addPhotoBitmap;
    Bitmap pendingBitmap;
    /**
     * 1-based slot number set by onValueChanged; addPhotoToFrame and replacePhotoInRegion index
     * the frame arrays with pointIndex - 1, so a value of 0 would read index -1 and throw.
     */
    private int pointIndex;
    private EditText textInput;
    private float density;
    private LinearLayout textLayer, stickerTextLayer;
    private View styleLayer;
    private View textureLayer, drawLayer, stickerLayer;
    private TextItem textItem;
    private TouchInfo touchInfo;
    /**
     * Text alignment cycle position; showTextDialog resets it to 1 together with centring the
     * editor.
     */
    int alignmentState = 1;
    int brushSize;
    private LinearLayout textureLayout;
    int frameId;
    int textureResId;
    boolean isEditing = true;
    private int frameType;
    /**
     * When true, onStickerSelected hands the resource to collageView.addStickerResource instead of
     * building a free TransformableImage.
     */
    boolean isStickerMode = false;
    /**
     * This starts at 1 and grows by one for every photo placed through addPhotoToFrame. Saving is
     * allowed only once it exceeds collageView.getSlotCount().
     */
    private int nextLayer = 1;
    private String fontPath;
    TransformableImage selectedItem;
    Dialog textDialog;
    ImageView keyboardButton;
    ImageView fontButton;
    ImageView colorButton;
    ImageView textureButton;
    ImageView alignmentButton;
    ImageView confirmButton;
    BackAwareEditText textEditor;
    GridView fontGrid;
    FontListAdapter fontAdapter;
    FontAdapter colorAdapter;
    GridView colorGrid;
    TextColorAdapter textureAdapter;
    GridView colorPickerGrid;
    LinearLayout textColorLayout;
    int textBgColor;
    private GridView stickerGrid;
    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;
    private InterstitialAd interstitialAd;
    private ArrayList itemList = new ArrayList();
    /**
     * Label strings, each the same sample word.
     */
    private String[] fontNames = new String[]{"Hello", "Hello",
            "Hello", "Hello", "Hello", "Hello", "Hello",
            "Hello", "Hello", "Hello", "Hello", "Hello", "Hello",
            "Hello", "Hello", "Hello", "Hello", "Hello",
            "Hello", "Hello", "Hello", "Hello", "Hello", "Hello",
            "Hello", "Hello", "Hello", "Hello", "Hello",
            "Hello", "Hello", "Hello", "Hello", "Hello", "Hello",
            "Hello", "Hello", "Hello", "Hello"};
    /**
     * Asset-relative font file paths; the extensions differ in case, and Typeface.createFromAsset
     * needs the exact spelling.
     */
    String[] fontPaths = new String[]{"fonts/hellofont1.ttf",
            "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
            "fonts/hellofont4.otf", "fonts/hellofont5.ttf",
            "fonts/hellofont6.otf", "fonts/hellofont7.TTF",
            "fonts/hellofont8.ttf", "fonts/hellofont9.ttf",
            "fonts/hellofont10.ttf", "fonts/hellofont11.otf",
            "fonts/hellofont12.ttf", "fonts/hellofont13.ttf",
            "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf", "fonts/hellofont17.ttf",
            "fonts/hellofont18.otf", "fonts/hellofont19.ttf",
            "fonts/hellofont20.ttf", "fonts/hellofont21.ttf",
            "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
            "fonts/hellofont24.ttf", "fonts/hellofont25.otf",
            "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
            "fonts/hellofont28.ttf", "fonts/hellofont29.otf",
            "fonts/hellofont30.otf", "fonts/hellofont31.ttf",
            "fonts/hellofont32.ttf", "fonts/hellofont33.otf",
            "fonts/hellofont34.otf", "fonts/hellofont35.ttf",
            "fonts/hellofont36.ttf", "fonts/hellofont37.ttf",
            "fonts/hellofont38.ttf"

    };

    /**
     * Picks a uniformly random entry with a fresh Random per call; an empty array makes nextInt(0)
     * throw IllegalArgumentException.
     */
    public static int randomElement(int[] arr) {
        Random rnd = new Random();
        int idx = rnd.nextInt(arr.length);
        return arr[idx];
    }

    /**
     * Decodes a resource as RGB_565, which drops alpha and uses two bytes per pixel. With scaled
     * false, density scaling is turned off, so the bitmap keeps the resource file's own pixel
     * size; the if/else just copies scaled into inScaled.
     */
    private Bitmap decodeBitmap(int drawableId, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (!scaled) {
            options.inScaled = false;
        } else {
            options.inScaled = true;
        }
        return BitmapFactory.decodeResource(getResources(), drawableId,
                options);
    }

    /**
     * Ubhais mirrors top-to-bottom (y scaled by -1) and Aaadis mirrors left-to-right (x scaled by
     * -1), with filtering on. Any other direction returns the same src instance, not a new bitmap.
     */
    public static Bitmap flipBitmap(Bitmap src, FlipDirection type) {
        Matrix matrix = new Matrix();

        if (type == FlipDirection.Ubhais) {
            matrix.preScale(1f, -1f);
        } else if (type == FlipDirection.Aaadis) {
            matrix.preScale(-1f, 1f);
        } else {
            return src;
        }

        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
                matrix, true);
    }

    /**
     * Draws a view into a new ARGB_8888 bitmap. A view never measured is first measured and laid
     * out at the origin; otherwise it is re-laid at its current position and drawn at its current
     * size. A zero width or height makes createBitmap throw.
     */
    public static Bitmap captureView(View view) {

        Bitmap bm;

        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            bm = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bm);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            bm = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(canvas);
        }
        return bm;
    }

    /**
     * Uses Display.getSize and falls back to the deprecated getWidth/getHeight on platforms where
     * that method does not exist (NoSuchMethodError).
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Static variant of hideTextKeyboard for any view; the view must be attached to a window for
     * its token to work.
     */
    public static void hideKeyboardFor(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean fromEffects = true;
        // Only RESULT_OK results are acted on; any other result marks this activity's own result
        // as cancelled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_PHOTO:
                    // The picked file path arrives in the "path" extra; nothing happens when it is
                    // missing.
                    if (resultCode == RESULT_OK && data != null
                            && data.getStringExtra("path") != null) {
                        ImportPhotoTask task = new ImportPhotoTask(this);
                        task.execute(data.getStringExtra("path"));
                    }
                    break;
                case REQUEST_SHARE_COLLAGE:
                    // A null intent or bundle throws inside this try and is only printed, so no
                    // task starts.
                    try {
                        Bundle bundle = data.getExtras();
                        String path = bundle.getString("savepath");
                        if (path != null) {
                            SaveEditedPhotoTask loadTask = new SaveEditedPhotoTask(this, path);
                            loadTask.execute(path);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // The returned file path goes to LoadPhotoTask; both the intent and the extra must
                // be non-null.
                case REQUEST_CODE_IMPORT_TEXT:
                    if (resultCode == RESULT_OK && data != null) {
                        String filepath = data.getStringExtra("path");
                        if (filepath != null) {
                            LoadPhotoTask loadTask = new LoadPhotoTask(this, filepath);
                            loadTask.execute(filepath);
                        }
                    }
                    break;
                // Reads the "bitmapchanged" flag into a local; the default true is kept when the
                // intent or its bundle is missing.
                case REQUEST_CODE_EFFECTS:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            fromEffects = bundle
                                    .getBoolean("bitmapchanged");
                        }
                    }
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Dispatches every toolbar and panel button by view id. Each toggle that opens a panel first
     * hides the other panels and switches brush drawing on or off to match. Pressing the button of
     * a panel that is already visible closes it.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        // isShown is false when any ancestor is hidden, so this test also treats a panel inside a
        // hidden parent as closed.
        if (v.getId() == R.id.imgdrawclick) {
            if (drawLayer.isShown()) {
                collageView.setDrawingEnabled(false);
                drawLayer.setVisibility(View.GONE);
            } else {
                collageView.setDrawingEnabled(true);
                textLayer.setVisibility(View.GONE);
                textureLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                stickerTextLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.GONE);
                drawLayer.setVisibility(View.VISIBLE);
                drawLayer.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.end_top));
            }

        } else if (v.getId() == R.id.imgstickerclick) {
            collageView.setDrawingEnabled(false);

            // The sticker button does not show stickerLayer itself; it opens the full-screen
            // sticker dialog instead.
            if (stickerLayer.getVisibility() == View.VISIBLE) {
                stickerLayer.setVisibility(View.GONE);
            } else {

                textLayer.setVisibility(View.GONE);
                stickerTextLayer.setVisibility(View.GONE);
                textureLayer.setVisibility(View.GONE);
                drawLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.GONE);
                showStickerDialog();
            }

        } else if (v.getId() == R.id.imageViewDoneEmoji) {
            stickerLayer.setVisibility(View.GONE);

        } else if (v.getId() == R.id.imgclgclick) {
            collageView.setDrawingEnabled(false);
            if (styleLayer.getVisibility() == View.VISIBLE) {
                styleLayer.setVisibility(View.GONE);
            } else {
                textLayer.setVisibility(View.GONE);
                stickerTextLayer.setVisibility(View.GONE);
                textureLayer.setVisibility(View.GONE);
                drawLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.VISIBLE);
                styleLayer.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.end_top));
            }

        } else if (v.getId() == R.id.imgtextureclick) {
            collageView.setDrawingEnabled(false);
            int i = textureLayer.getVisibility();
            if (i == View.VISIBLE) {
                textureLayer.setVisibility(View.GONE);
            } else {

                textureLayer.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.end_top));
                textLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                stickerTextLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.GONE);
                textureLayer.setVisibility(View.VISIBLE);
                drawLayer.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ingtexuredone) {
            textureLayer.setVisibility(View.GONE);

        } else if (v.getId() == R.id.imgtextclick) {
            collageView.setDrawingEnabled(false);
            if (textLayer.getVisibility() == View.VISIBLE) {
                textLayer.setVisibility(View.GONE);

            } else {
                stickerTextLayer.setVisibility(View.GONE);
                textureLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.GONE);
                drawLayer.setVisibility(View.GONE);
                showTextDialog();
            }
        } else if (v.getId() == R.id.dummy8) {
            // Undo the last stroke
            collageView.setDrawingEnabled(true);
            collageView.undo();
        } else if (v.getId() == R.id.dummy10) {

            // Redo the last undone stroke
            collageView.setDrawingEnabled(true);
            collageView.redo();
        } else if (v.getId() == R.id.dummy12) {
            collageView.setDrawingEnabled(false);
            if (drawLayer.isShown()) {
                drawLayer.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.dummy4) {

            // Brush Size
            collageView.setDrawingEnabled(true);
            // The brush seek bar toggles between VISIBLE and INVISIBLE, so it keeps its layout
            // space while hidden.
            if (brushSeekBar.isShown()) {
                brushSeekBar.setVisibility(View.INVISIBLE);
            } else {
                brushSeekBar.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id.dummy6) {
            // Color
            collageView.setDrawingEnabled(true);

            // False makes showColorPicker target the brush colour (preference "color_1") rather
            // than the text colour.
            isTextColorMode = false;
            showColorPicker();

        } else if (v.getId() == R.id.imageViewDone) {
            // Text Done
            addTextItem();
            // Runs after addTextItem; the text panel slides out and the text-type strip is shown
            // in its place.
            textLayer.setVisibility(View.INVISIBLE);
            textLayer.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.top_end));
            stickerTextLayer.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.colorText) {
            //	 Text Color
            collageView.setDrawingEnabled(false);

            isTextColorMode = true;
            showColorPicker();
        } else if (v.getId() == R.id.imgtextdoning) {
            stickerTextLayer.setVisibility(View.GONE);
        } else {
            if (v.getId() == R.id.imgsaveclick) {
                try {
                    // nextLayer starts at 1 and rises by one per placed photo. With three slots it
                    // reaches 4 after the third photo, and 4 > 3 allows saving.
                    boolean check = nextLayer > collageView.getSlotCount();
                    if (check) {
                        // captureCollage renders the view afresh on each call, so the bitmap
                        // handed to saveCollage is a second render, not the one tested here.
                        if (captureCollage() != null) {
                            progressDialog = new ProgressDialog(this,
                                    ProgressDialog.THEME_HOLO_DARK);
                            progressDialog.setTitle("Please Wait");
                            progressDialog
                                    .setMessage("Saving Photo Collage...");
                            progressDialog.setIndeterminate(false);
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            // The progress dialog is not cancelable, so closing it is left to the
                            // save task. Any exception in this block is swallowed without a
                            // message.
                            saveCollage(captureCollage());
                        } else {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this, "Please Add All photo and than Save Collage !!!",
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public void onClickBack(View arg0) {
        handleBack();
    }

    /**
     * Puts a freshly picked photo into slot pointIndex of the current frame. The slot's anchor
     * point becomes a zero-size rect. mapToCollageRect maps it to view coordinates and refreshes
     * scaleX/scaleY, which the mask loop then uses. The loop turns the slot polygon into a clip
     * path. The new image is added, placed with that path and tagged with its slot, and nextLayer
     * goes up by one. Replacing an existing photo goes through replacePhotoInRegion instead and
     * does not count.
     */
    void addPhotoToFrame(String imagePath) {
        float[][] pos = frameData.getSizeByResId(frameId);
        float[][][] paths = CollageApplication3.getMaskByResId(frameId);

        // The flag flips to false on the first vertex and never back, so only vertex 0 starts the
        // path and every later vertex draws a line; the path is not explicitly closed.
        boolean move = true;
        Path clipPath = new Path();
        float x = pos[pointIndex - 1][0];
        float y = pos[pointIndex - 1][1];
        // The rect is a single point at the slot anchor (x - 0 to x + 0); the unmapped point goes
        // to setBounds, while the mapped rect a is used for placement.
        RectF bounds = new RectF(x - 0, y - 0, (x + 0), (y + 0));
        Bitmap photoBitmap = BitmapLoader.load(PhotoCollageActivity.this,
                screenSize.x, screenSize.y, true, null, imagePath);
        // Must run before the loop below, because it sets the scaleX and scaleY that the loop
        // multiplies by.
        RectF a = mapToCollageRect(screenSize, bounds);
        int oo = 0;
        float[][] path = paths[pointIndex - 1];
        // Each vertex is scaled and then offset by the frame's top-left. For example, (100, 50)
        // with scale 0.5 and frameBounds at (20, 40) becomes (70, 65).
        for (oo = 0; oo < path.length; oo++) {
            if (move) {
                if (move) {
                    move = false;
                } else {
                    move = true;
                }
                clipPath.moveTo(path[oo][0]
                        * scaleX + collageView.frameBounds.left, path[oo][1]
                        * scaleY + collageView.frameBounds.top);
            } else {
                clipPath.lineTo(path[oo][0]
                        * scaleX + collageView.frameBounds.left, path[oo][1]
                        * scaleY + collageView.frameBounds.top);
            }
        }
        TransformableImage ti = new TransformableImage(photoBitmap,
                getResources());
        ti.setBounds(bounds);
        ti.setFlipped(false);
        ti.setTag(imagePath);
        ti.setSelected(false);

        // The order matters: placeLastItem and setLastItemSlot act on the item just added, so
        // addItem must come first.
        collageView.addItem(ti);
        collageView.placeLastItem(getBaseContext(), a, clipPath);
        collageView.setLastItemSlot(pointIndex - 1);
        // setPhotoCount receives the value before the increment. The following self-assignment
        // stores the already incremented value again, so the net change per call is exactly one.
        collageView.setPhotoCount(nextLayer++);
        nextLayer = nextLayer++;

    }

    /**
     * Swaps the photo the user tapped for a newly picked image, keeping the old image's transform.
     * It checks whether the touch point stored by onItemAction lies inside the slot clip path,
     * converted to a Region bounded by the path's integer bounds. Only then is the old item
     * removed and the new one added, placed and given the old transform. nextLayer is not changed,
     * so replacing does not count toward the save limit.
     */
    void replacePhotoInRegion(String imagePath, Path clipPath,
                                      Object photoObj) {
        float[][] pos = frameData.getSizeByResId(frameId);

        float x = pos[pointIndex - 1][0];
        float y = pos[pointIndex - 1][1];
        RectF bounds = new RectF(x - 0, y - 0, (x + 0), (y + 0));
        Bitmap photoBitmap = BitmapLoader.load(PhotoCollageActivity.this,
                screenSize.x, screenSize.y, true, null, imagePath);
        RectF a = mapToCollageRect(screenSize, bounds);
        // Region.setPath needs a clip region; the path's own bounds are used, cast to int, so
        // fractional edges are cut inward.
        Region clipp = new Region();
        RectF clipBound = new RectF();
        clipPath.computeBounds(clipBound, true);
        clipp.setPath(clipPath,
                new Region((int) clipBound.left, (int) clipBound.top,
                        (int) clipBound.right, (int) clipBound.bottom));

        int index = 0;
        // The containment test does not depend on index, so the first pass either replaces and
        // breaks, or every pass skips. The bitmap above is already loaded in both cases.
        for (index = 0; index < pos.length; index++) {
            if (!clipp.contains((int) touchInfo.getX(),
                    (int) touchInfo.getY())) {
                continue;
            } else {
                TransformableImage ti = new TransformableImage(photoBitmap,
                        getResources());
                ti.setBounds(bounds);
                // Transform parameters come from the old image when it has them, otherwise from
                // collageView.getTransform; they are read before the old item is removed from the
                // photo list.
                TransformParams tp = ((TransformableImage) photoObj)
                        .getTransformParams();
                if (tp != null) {
                } else {
                    tp = collageView.getTransform(photoObj);
                }

                collageView.getPhoto().remove(photoObj);
                ti.setTag(imagePath);
                ti.setFlipped(false);
                ti.setSelected(false);

                collageView.addItem(ti);
                collageView.placeLastItem(getBaseContext(), a, clipPath);
                // The transform is applied after placeLastItem, so the previous pan, zoom or
                // rotation overrides the default placement in the slot.
                if (tp != null)
                    ti.applyTransform(tp);
                break;
            }

        }

    }

    /**
     * Hands the rendered bitmap to SaveCollageTask, which gets this activity both as context and
     * as a second argument.
     */
    private void saveCollage(Bitmap finalbitmap) {
        final SaveCollageTask task = new SaveCollageTask(this,
                this, finalbitmap);
        task.execute();
    }

    private void setupTextWatchers() {
        textInput.addTextChangedListener(new TextWatcherAdapter(this));
        textInput.setOnFocusChangeListener(new FocusLostListener2(this));
    }

    final void hideTextKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /**
     * Rebuilds the texture strip: it clears the old tiles, then inflates one tile per textureIcons
     * entry, sets its id to its position in that array and attaches the same kind of click
     * listener.
     */
    @SuppressLint("InflateParams")
    private void populateTextureLayouts() {
        if (textureLayout != null) {
            textureLayout.removeAllViews();
        }
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int index = 0; index < CollageApplication3.textureIcons.length; index++) {

            RelativeLayout ii = (RelativeLayout) inflater
                    .inflate(R.layout.c9516, null);
            ii.setId(index);
            ii.setOnClickListener(new ColorSwatchClickListener(this));
            ImageView iv2 = (ImageView) ii.findViewById(R.id.imageView9);
            int textureResId = CollageApplication3.textureIcons[index];
            iv2.setImageResource(textureResId);
            textureLayout.addView(ii);
        }
    }

    /**
     * Returns the display metrics size in pixels; onCreate uses getDisplaySize instead to set
     * screenSize.
     */
    final Point getScreenSize() {

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Point size = new Point(metrics.widthPixels, metrics.heightPixels);
        return size;

    }

    /**
     * The picked photo returns under REQUEST_SELECT_PHOTO; pointIndex must already hold the target
     * slot.
     */
    private void openPhotoPicker() {

        startActivityForResult(new Intent(this, PhotoPickerActivity.class),
                REQUEST_SELECT_PHOTO);
    }

    /**
     * Re-fits the current photos into the slots of layout id1. It snapshots the photo list, clears
     * the view and re-adds each unflipped TransformableImage to the next free slot in list order.
     * Each gets that slot's mapped bounds and clip path. Flipped images, which onStickerSelected
     * uses for stickers, and non-image entries are not re-added. Photos beyond the layout's slot
     * count are dropped too: four photos moved to a three-slot layout keep only the first three.
     */
    final void applyFrameLayout(int id1) {
        float[][] pos = frameData.getSizeByResId(id1);
        float[][][] paths = CollageApplication3.getMaskByResId(id1);

        // The list is copied before clearItems so the loop can still walk the old photos.
        ArrayList photos = new ArrayList(collageView.getPhoto());
        collageView.clearItems();

        int i = 0;
        for (Object photo : photos) {
            if (photo instanceof TransformableImage) {
                if (!((TransformableImage) photo).isFlipped()) {
                    TransformableImage ti = (TransformableImage) photo;
                    // i counts only re-added photos, so slots are filled 0, 1, 2… without gaps
                    // even when skipped entries sit between them.
                    if (i < paths.length) {
                        boolean move = true;
                        Path clipPath = new Path();
                        float x = pos[i][0];
                        float y = pos[i][1];
                        int p = 0;
                        RectF bounds = new RectF(x - 0, y - 0, (x + 0),
                                (y + 0));
                        // Called per photo before the path loop, so scaleX/scaleY are current when
                        // the vertices are scaled.
                        RectF a = mapToCollageRect(screenSize, bounds);
                        float[][] path = paths[i];
                        for (p = 0; p < path.length; p++) {
                            if (move) {
                                if (move) {
                                    move = false;
                                } else {
                                    move = true;
                                }
                                clipPath.moveTo(path[p][0]
                                        * scaleX
                                        + collageView.frameBounds.left, path[p][1]
                                        * scaleY + collageView.frameBounds.top);
                            } else {
                                clipPath.lineTo(path[p][0]
                                        * scaleX
                                        + collageView.frameBounds.left, path[p][1]
                                        * scaleY + collageView.frameBounds.top);
                            }
                        }
                        // Unlike addPhotoToFrame, the mapped rect a is passed to setBounds here,
                        // not the raw anchor point.
                        ti.setBounds(a);
                        ti.setSelected(false);
                        collageView.addItem(ti);
                        collageView.placeLastItem(getBaseContext(), a, clipPath);
                        collageView.setLastItemSlot(i);
                        collageView.invalidate();
                        i++;
                    }

                }

            }

        }

    }

    /**
     * Formats a colour as upper-case hex. The mask leaves the int unchanged, and %06X sets only a
     * minimum width. So 0xFFF31919 gives "#FFF31919" with alpha included, while 0x00123456 gives
     * "#123456".
     */
    private String toHexColor(int i) {

        return String.format("#%06X", 0xFFFFFFFF & i);
    }

    /**
     * Closes the first visible panel in the fixed order text, draw, texture, sticker,
     * sticker-text, style. The activity's default back handling runs only when none is visible.
     * Drawing is switched off in every case.
     */
    private void handleBack() {
        collageView.setDrawingEnabled(false);

        collageView.setDrawingEnabled(false);
        if (textLayer.isShown()) {
            textLayer.setVisibility(View.GONE);
        } else if (drawLayer.isShown()) {
            drawLayer.setVisibility(View.GONE);
        } else if (textureLayer.isShown()) {
            textureLayer.setVisibility(View.GONE);
        } else if (stickerLayer.isShown()) {
            stickerLayer.setVisibility(View.GONE);
        } else if (stickerTextLayer.isShown()) {
            stickerTextLayer.setVisibility(View.GONE);
        } else if (styleLayer.isShown()) {
            styleLayer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Renders the collage view into a bitmap.
     */
    private Bitmap captureCollage() {
        // The view must already have a non-zero laid-out size, or createBitmap throws.
        Bitmap bmp = Bitmap.createBitmap(collageView.getWidth(),
                collageView.getHeight(), Bitmap.Config.ARGB_8888);
        collageView.draw(new Canvas(bmp));

        return bmp;
    }

    /**
     * Builds a new full-screen text dialog on each call and rebinds every editor field to its
     * views, so earlier references go stale. The font, colour, texture, alignment, keyboard and
     * confirm buttons each get their own listener. The soft keyboard is then forced open.
     */
    private void showTextDialog() {
        textDialog = new Dialog(PhotoCollageActivity.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c9532);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout reltextgrid = (RelativeLayout) textDialog
                .findViewById(R.id.reltextgrid);
        // The grid area takes half of CollageApplication2.screenHeight, leaving the upper half for
        // the editor and keyboard.
        reltextgrid.getLayoutParams().height = CollageApplication2.screenHeight / 2;

        keyboardButton = (ImageView) textDialog
                .findViewById(R.id.imgkeyboard);
        fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
        colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
        textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
        alignmentButton = (ImageView) textDialog
                .findViewById(R.id.imgalighment);
        confirmButton = (ImageView) textDialog
                .findViewById(R.id.imgtextdones);
        textEditor = (BackAwareEditText) textDialog
                .findViewById(R.id.customedittext);
        fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
        colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
        colorPickerGrid = (GridView) textDialog
                .findViewById(R.id.girdviewfreecolor);
        textColorLayout = (LinearLayout) textDialog
                .findViewById(R.id.lintextcolor);
        textOpacitySeek = (SeekBar) textDialog.findViewById(R.id.seektextopocity);

        textEditor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        // The new dialog starts centred, so the alignment cycle starts again too.
        alignmentState = 1;
        textOpacitySeek.setOnSeekBarChangeListener(new TextAlphaSeekListener(this));

        confirmButton.setOnClickListener(new TextConfirmClickListener(this));
        textureButton.setOnClickListener(new FontStyleClickListener(this));
        alignmentButton.setOnClickListener(new TextAlignCycleClickListener(this));
        colorButton.setOnClickListener(new LayoutTabClickListener(this));
        fontButton.setOnClickListener(new ListTabClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));

        // shows the keyboard.
        InputMethodManager mgr = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example by
        // hideTextKeyboard.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * Creates a new full-screen sticker dialog on each call. The grid adapter uses
     * StickerData.stickerItems and reports picks back to this activity, and each category button
     * gets its own listener. onStickerSelected dismisses the dialog after a pick.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(PhotoCollageActivity.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c9523);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog
                .findViewById(R.id.gridviewstickers);
        stickerAdapter = new StickerAdapter(PhotoCollageActivity.this,
                R.layout.c9529, StickerData.stickerItems,
                this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerEmoji = (ImageView) stickerDialog
                .findViewById(R.id.imgstickeremoji);
        stickerSnap = (ImageView) stickerDialog
                .findViewById(R.id.imgstickersnap);

        stickerLove = (ImageView) stickerDialog
                .findViewById(R.id.imgstickerlove);
        stickerEmoticon = (ImageView) stickerDialog
                .findViewById(R.id.imgstickeremoticon);
        stickerFood = (ImageView) stickerDialog
                .findViewById(R.id.imgstickerfood);

        stickerFlower = (ImageView) stickerDialog
                .findViewById(R.id.imgstickerflower);
        stickerHand = (ImageView) stickerDialog
                .findViewById(R.id.imgstickerhand);
        stickerComic = (ImageView) stickerDialog
                .findViewById(R.id.imgstickercomic);
        stickerVector = (ImageView) stickerDialog
                .findViewById(R.id.imgstickervector);
        stickerFlag = (ImageView) stickerDialog
                .findViewById(R.id.imgstickerflag);
        stickerFestival = (ImageView) stickerDialog
                .findViewById(R.id.imgstickerfestival);

        stickerEmoji.setOnClickListener(new ModeAClickListener(this));
        stickerSnap.setOnClickListener(new ModeBClickListener(this));
        stickerLove.setOnClickListener(new ModeCClickListener(this));
        stickerEmoticon.setOnClickListener(new ModeDClickListener(this));
        stickerFood.setOnClickListener(new ModeEClickListener(this));
        stickerFlower.setOnClickListener(new ModeFClickListener(this));
        stickerHand.setOnClickListener(new ModeGClickListener(this));
        stickerComic.setOnClickListener(new ModeHClickListener(this));
        stickerVector.setOnClickListener(new ModeIClickListener(this));
        stickerFlag.setOnClickListener(new ModeJClickListener(this));
        stickerFestival.setOnClickListener(new ModeKClickListener(this));
        stickerDialog.show();
    }

    /**
     * When no ad is ready, this starts a load instead, so the ad is not shown on this call.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * interstitialAd must be non-null, which onCreate ensures before the first call; no new
     * request is sent while one is loaded. The request is tagged for child-directed treatment.
     */
    final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adReq = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adReq);
        }
    }

    /**
     * Adds a black glow behind opaque areas. extractAlpha with a 15px SOLID blur gives a mask
     * grown past the source outline, plus the offset that aligns it. The mask is drawn in black,
     * and the source is then drawn over it unchanged. The output keeps the source size, so glow
     * reaching past the edges is cut off.
     */
    public Bitmap createShadowBitmap(Bitmap srcBitmap) {
        Bitmap dstBitmap = Bitmap.createBitmap(srcBitmap.getWidth(),
                srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        // offsetXY is filled by extractAlpha; it is negative when the blur grows the mask outward,
        // so the mask is drawn slightly up and left.
        Bitmap dstBmp2 = srcBitmap.extractAlpha(paint, offsetXY);
        Paint paint2 = new Paint();
        paint2.setColor(Color.BLACK);
        canvas.drawBitmap(dstBmp2, offsetXY[0], offsetXY[1], paint2);
        dstBmp2.recycle();
        canvas.drawBitmap(srcBitmap, 0, 0, null);
        return dstBitmap;
    }

    /**
     * Shared scale from collage-image pixels to view pixels; only mapToCollageRect writes scaleX
     * and scaleY, and the clip-path loops read them.
     */
    private float scaleX;

    private float scaleY;

    /**
     * Chooses the colour target of the picker: true means text (preference "color_2"), false means
     * brush (preference "color_1"); onClick sets it just before showColorPicker.
     */
    boolean isTextColorMode;

    // Maps frame coordinates onto the collage view and stores the scale factors used for clip paths.
    public RectF mapToCollageRect(Point screenSizes, RectF srcRect) {
        RectF ret = new RectF();

        Bitmap img = collageView.getImage();

        float screenW = screenSizes.x;
        float screenH = screenSizes.y;

        int imgH = img.getHeight() / 1;
        int imgW = img.getWidth() / 1;

        // The usable area is the screen minus the frame's top and left margins, taken twice as
        // equal margins on both sides, truncated to int.
        int effH = (int) (screenH - 2.0f * ((collageView.frameBounds.top)));
        int effW = (int) (screenW - 2.0f * ((collageView.frameBounds.left)));

        effW = effW / 1;
        effH = effH / 1;
        // For example, a 1080px-wide screen with frameBounds.left 40 and a 1000px image gives effW
        // 1000 and scaleX 1.0. A 1920px-high screen with top 200 and a 1500px image gives effH
        // 1520 and scaleY about 1.013.
        scaleX = (1f * effW / imgW * 1);
        scaleY = (1f * effH / imgH * 1);

        // Left and top are offset by frameBounds.left/top, while right and bottom are offset by
        // frameBounds.right/bottom. So a zero-size input comes out with width frameBounds.right -
        // frameBounds.left.
        ret.set(srcRect.left * scaleX + collageView.frameBounds.left, srcRect.top
                * scaleY + collageView.frameBounds.top, srcRect.right * scaleX
                + collageView.frameBounds.right, srcRect.bottom * scaleY
                + collageView.frameBounds.bottom);

        return ret;
    }

    /**
     * Reads the stored colour for the current mode, but the dialog opens at opaque red;
     * ColorPrefPickListener gets the preferences to store the pick.
     */
    public void showColorPicker() {
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(PhotoCollageActivity.this);
        int initialColor = isTextColorMode ? sp.getInt("color_2", 0xFFF31919)
                : sp.getInt("color_1", 0xFFF31919);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(PhotoCollageActivity.this, 0xFFFF0000, true, new ColorPrefPickListener(this, sp));

        dialog.show();
    }

    /**
     * Switches to a new frame layout only while online. Choosing the current frame again fetches
     * nothing, but the style panel still closes. Offline, a toast is shown, frameId stays
     * unchanged and the panel stays open.
     */
    @Override
    public void onFrameSelected(int id) {
        if (CollageApplication2.isOnline(getApplicationContext())) {
            // frameId changes before the fetch starts, so a failed download still leaves the new
            // id recorded.
            if (this.frameId != id) {
                this.frameId = id;
                // The file to fetch is the full image of the strip entry tapped, whose index the
                // strip stored in CollageApplication3.selectedIndex.
                String fileName = (String) StickerCache.selectedItems.get(CollageApplication3.selectedIndex);
                FetchFramesTask task = new FetchFramesTask(this);
                task.execute(fileName);
            }
            styleLayer.setVisibility(View.GONE);
        } else {
            Toast.makeText(getApplicationContext(), "Please check your connection !!!",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A slot tap: the target slot becomes pointIndex, and the text and draw panels close with
     * drawing off before the picker opens; from is not used.
     */
    @Override
    public void onValueChanged(int from, int to) {
        pointIndex = to;
        textLayer.setVisibility(View.GONE);
        drawLayer.setVisibility(View.GONE);
        collageView.setDrawingEnabled(false);
        openPhotoPicker();
    }

    /**
     * The selected object's string form is the asset path; it is stored in fontPath, which
     * addTextItem later passes to TextItem. An unknown path makes createFromAsset throw.
     */
    @Override
    public void onFontSelected(Object font) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        textEditor.setTypeface(typeface);
        fontPath = font.toString();
    }

    /**
     * Handles a tap on a collage item; null is ignored. An unflipped TransformableImage is a slot
     * photo: its selection and touch point are stored for replacePhotoInRegion, and the photo
     * action dialog opens. Any other item, such as a sticker or text, gets a yes/no dialog.
     */
    @Override
    public void onItemAction(Object item, TouchInfo touchInfo, int action) {
        if (item != null) {
            if (item instanceof TransformableImage
                    && !((TransformableImage) item).isFlipped()) {
                selectedItem = (TransformableImage) item;
                this.touchInfo = touchInfo;

                // custom dialog
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.c9520);
                // Not cancelable, so only the dialog's own buttons close it.
                dialog.setCancelable(false);
                dialog.show();

                // set the custom dialog buttons
                LinearLayout effectbutton = (LinearLayout) dialog
                        .findViewById(R.id.linear_effect);
                LinearLayout changebutton = (LinearLayout) dialog
                        .findViewById(R.id.linear_changephoto);
                LinearLayout cancelbutton = (LinearLayout) dialog
                        .findViewById(R.id.layoutcancel);

                LinearLayout flipbutton = (LinearLayout) dialog
                        .findViewById(R.id.linear_flip);

                cancelbutton.setOnClickListener(new CancelDialogClickListener(this, dialog));

                flipbutton.setOnClickListener(new FlipSaveClickListener(this, dialog, item));
                effectbutton.setOnClickListener(new EffectClickListener(this, dialog, item));
                changebutton.setOnClickListener(new PickPhotoClickListener(this, dialog));

            } else {

                // Outside taps do not close this dialog; the yes and no buttons each get the
                // dialog to dismiss.
                final Dialog dialog = new Dialog(PhotoCollageActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c958);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);

                Button yesbutton = (Button) dialog.findViewById(R.id.imageviewYes);
                Button nobutton = (Button) dialog.findViewById(R.id.imageviewNo);
                yesbutton.setOnClickListener(new ObjectSelectClickListener(this, item, dialog));

                nobutton.setOnClickListener(new DialogDismissClickListener(this, dialog));
                dialog.show();
            }
        }
    }

    /**
     * Adds the text from the main textInput field as a movable, editable TextItem near screen
     * centre, coloured from preference "color_2". Empty text only shows a toast.
     */
    public void addTextItem() {

        collageView.setDrawingEnabled(false);
        String s = textInput.getText().toString();
        if (TextUtils.isEmpty(s)) {
            Toast.makeText(this, "Please Add Text",
                    Toast.LENGTH_SHORT).show();
        } else {
            int centerX = screenSize.x / 2;
            int centerY = screenSize.y / 2;
            Resources res = getResources();
            SharedPreferences sp = PreferenceManager
                    .getDefaultSharedPreferences(this);
            int colr = sp.getInt("color_2", 0xFFF31919);
            // Text size is 35 density units; at density 3 that is 105 px.
            int textSize = (int) (35 * density);
            textItem = new TextItem(s, fontPath, textSize, colr,
                    toHexColor(colr), res, getBaseContext());
            textItem.setEditable(true);
            textItem.setMovable(true);
            collageView.addItem(textItem);
            // At 1080x1920 and density 3, the centre is (540, 960), giving bounds left 330, top
            // 910, right 640 and bottom 960.
            RectF bounds = new RectF(centerX - textSize * 2, centerY - 50,
                    centerX + 100, centerY);
            collageView.placeLastItem(this, bounds, null);
            collageView.invalidate();
        }

    }

    /**
     * In sticker mode the resource goes straight to the view. Otherwise it is decoded into a free
     * TransformableImage with clipping off and flipped set true. onItemAction and applyFrameLayout
     * treat that flag as "not a slot photo". The image is placed within the collage image's size,
     * and the dialog closes. The view is redrawn in both cases.
     */
    @Override
    public void onStickerSelected(int id) {
        if (isStickerMode) {
            collageView.addStickerResource(id);
        } else {
            Bitmap drawableBitmap = BitmapFactory.decodeResource(getResources(),
                    id);

            TransformableImage ti = new TransformableImage(drawableBitmap,
                    getResources());

            collageView.addItem(ti);
            ti.setClipEnabled(false);
            ti.setFlipped(true);

            Bitmap bm = collageView.getImage();
            // The collage image's width and height are passed as the area the sticker is placed
            // within.
            int[] bounds = new int[]{bm.getWidth(), bm.getHeight()};

            collageView.placeSticker(this, true, bounds);

            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }

        }
        collageView.invalidate();
    }

    /**
     * The colour #123123 is a sentinel for "custom"; it opens the colour wheel, whose pick goes to
     * TextColorPickListener2. Any other colour is applied to the editor text directly.
     */
    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            // go to color picker mode.
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(
                    PhotoCollageActivity.this, 0xFFFF0000, true,
                    new TextColorPickListener2(this));
            dialog.show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        // Every background pick puts the opacity slider back to fully opaque (255). That comes
        // first: the slider's listener repaints the old background, and the pick below then wins,
        // so "no background" stays transparent.
        textOpacitySeek.setProgress(255);
        // #f2f1f0 is a sentinel that opens the colour wheel for a custom background.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(
                    PhotoCollageActivity.this, 0xFFFF0000, true,
                    new BackgroundColorPickListener2(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            textBgColor = 0;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBgColor = color;
            textEditor.setBackgroundColor(color);
        }
    }

    /**
     * Stretches a BitmapDrawable over the collage image's size. Each pixel is then cleared where
     * the collage image pixel is exactly 0, fully transparent black, so the texture shows only
     * where the frame has content. The resource must be a BitmapDrawable, or the cast throws. Two
     * int arrays of width × height are allocated; a 1000x1500 image needs 1.5 million ints per
     * array.
     */
    protected Bitmap applyMaskResource(int resId) {
        Bitmap foreground = collageView.getImage();
        int w = foreground.getWidth();
        Rect bounds = new Rect(0, 0, w, foreground.getHeight());
        BitmapDrawable backgroundDrawable = (BitmapDrawable) getResources()
                .getDrawable(resId);
        Bitmap background = Bitmap.createBitmap(bounds.width(),
                bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas backgroundCanvas = new Canvas(background);

        backgroundDrawable.setBounds(bounds);
        backgroundDrawable.draw(backgroundCanvas);

        int[] p1 = new int[bounds.width() * bounds.height()];
        int[] p2 = new int[bounds.width() * bounds.height()];
        int i;
        // get pixels of bitmap 1
        foreground.getPixels(p1, 0, bounds.width(), 0, 0, bounds.width(),
                bounds.height());
        background.getPixels(p2, 0, bounds.width(), 0, 0, bounds.width(),
                bounds.height());
        // Only exact 0x00000000 clears a pixel; a transparent pixel with non-zero colour bits
        // keeps the texture.
        for (i = 0; i < p1.length; i++) {
            if (p1[i] == 0) {
                p2[i] = 0;
            }
        }
        background.setPixels(p2, 0, bounds.width(), 0, 0, bounds.width(),
                bounds.height());
        return background;
    }

    /**
     * Same masking as applyMaskResource, but with a solid colour fill in place of a drawable.
     */
    protected Bitmap applyColorMask(int color) {
        Bitmap foreground = collageView.getImage();
        int w = foreground.getWidth();
        Rect bounds = new Rect(0, 0, w, foreground.getHeight());

        Bitmap background = Bitmap.createBitmap(bounds.width(),
                bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas backgroundCanvas = new Canvas(background);
        backgroundCanvas.drawColor(color);

        int[] p1 = new int[bounds.width() * bounds.height()];
        int[] p2 = new int[bounds.width() * bounds.height()];
        int i;
        // get pixels of bitmap 1
        foreground.getPixels(p1, 0, bounds.width(), 0, 0, bounds.width(),
                bounds.height());
        background.getPixels(p2, 0, bounds.width(), 0, 0, bounds.width(),
                bounds.height());
        for (i = 0; i < p1.length; i++) {
            if (p1[i] == 0) {
                p2[i] = 0;
            }
        }
        background.setPixels(p2, 0, bounds.width(), 0, 0, bounds.width(),
                bounds.height());

        return background;
    }

    /**
     * Removes the temp folder under external storage in dcim/<appTag>/temp; any failure is ignored
     * so destruction always continues.
     */
    @Override
    protected void onDestroy() {

        try {
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + CollageConfig.appTag + "/temp");
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Sets up the screen in dependency order: ads, output and cache folders, then the frame id
     * from the launching intent. Next come the collage view and its listeners, the brush, the
     * panels, the screen size, the frame bitmap and slots, the random texture and the sticker
     * download. Views must be looked up after setContentView, and screenSize must be set before
     * initFrame receives it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.c851);
        // Starts with no text background.
        textBgColor = Color.TRANSPARENT;

        NativeAdUtils.enabled = true;

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(this.getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener(this));
        loadInterstitialAd();

        MobileAds.initialize(this, getString(R.string.APPID));
        NativeAdUtils.loadNativeAdWithSound(PhotoCollageActivity.this);

        frameData = new CollageApplication3();

        outputDir = new File(NativeAdUtils.effectsFolderPath);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        // Create cache directory
        File cacheDir = new File(NativeAdUtils.cacheFolderPath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        styleLayer = (View) findViewById(R.id.includestyle);

        frameId = 0;
        Bundle metaData = getIntent().getExtras();
        if (metaData != null) {
            // type and frame are read only when a "frame" key exists; otherwise frameId stays 0
            // and frameType keeps its default of 0.
            if (metaData.containsKey("frame")) {
                frameType = metaData.getInt("type");
                this.frameId = metaData.getInt("frame");
            }
        }

        collageView = (CollageView) findViewById(R.id.clgmagicview);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        // The brush colour comes from "color_1", defaulting to 0xFFF31919.
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(PhotoCollageActivity.this);
        int canvasCol = sp.getInt("color_1", 0xFFF31919);
        collageView.setBrushColor(canvasCol);

        brushSeekBar = (SeekBar) findViewById(R.id.dummy2);
        // Brush size ranges 0–50 and starts at 10; BrushSizeSeekListener receives the changes.
        brushSeekBar.setMax(50);
        brushSeekBar.setProgress(10);
        brushSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));
        textureLayer = (View) findViewById(R.id.includetexture);
        stickerLayer = (View) findViewById(R.id.includesticker);
        stickerTextLayer = (LinearLayout) findViewById(R.id.includestickertexttypes);
        textureLayout = (LinearLayout) findViewById(R.id.lintextures);
        populateTextureLayouts();
        textureLayer.setVisibility(View.GONE);

        drawLayer = (View) findViewById(R.id.meaningless3);
        screenSize = getDisplaySize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());

        addPhotoBitmap = decodeBitmap(R.drawable.addphoto, false);
        // frameId is a drawable resource id; 0 means none, so no frame bitmap is decoded or set.
        if (frameId != 0) {
            frameBitmap = decodeBitmap(frameId, false);
            collageView.setFrameBitmap(frameBitmap);
            collageView.invalidate();
        }

        textInput = (EditText) findViewById(R.id.textEdit);
        setupTextWatchers();
        itemList.clear();
        textLayer = (LinearLayout) findViewById(R.id.incudetext);
        textLayer.setVisibility(View.INVISIBLE);
        // The slot source must be set before initFrame, which receives the frame id, the
        // placeholder bitmap and the screen size.
        collageView.setSlotSource(frameData::getSizeByResId);
        collageView.initFrame(frameId, addPhotoBitmap, screenSize);

        density = getResources().getDisplayMetrics().density;
        textureResId = randomElement(CollageApplication3.textureIcons);
        // text_font_12 is never used as the start texture; lovetextures1 replaces it.
        if (textureResId == R.drawable.text_font_12) {
            textureResId = R.drawable.lovetextures1;
        }
        // applyMaskResource reads collageView.getImage() for its size, so this runs after the
        // frame setup calls above.
        collageView.setImages(createShadowBitmap(applyMaskResource(textureResId)));
        collageView.invalidate();
        TextureListLoader.populateTextures(PhotoCollageActivity.this,
                (LinearLayout) findViewById(R.id.linear_frame), this, frameType);

        // Sticker data is fetched only when online; any exception here is ignored, so the screen
        // still opens.
        try {
            if (CollageApplication2.isOnline(getApplicationContext())) {
                FetchStickersTask task = new FetchStickersTask(this);
                task.execute(StickerCache.currentPath);
            } else {
                Toast.makeText(getApplicationContext(), "Please check your connection !!!",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }
}
