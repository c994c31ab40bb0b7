/*
 * An Android activity for editing a photo collage. It lays a frame template over a textured,
 * shadowed background in a CollageView, fills the frame's slots with photos the user picks, and
 * adds text, stickers and freehand drawing on top. Slot geometry comes from TemplateLayouts.
 * mapRectToImage turns a slot's image coordinates into screen coordinates and stores scaleX and
 * scaleY, which each clip-path loop reads afterwards, so it must run before any slot outline is
 * built. The tool panels (draw, text, texture, sticker, text types, style) are toggled so that
 * opening one hides the others, and back closes them one at a time. Saving captures the view into
 * a bitmap, and only once photoCounter shows every slot has been filled.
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
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageEditorActivity6 extends Activity implements View.OnClickListener, CollageActionListener, SkewListener, ItemTouchListener {
    /**
     * Static, so every instance shares it. onCreate points it at the effects folder and creates
     * that folder if it is missing.
     */
    private static File outputDir;
    /**
     * Asset path of the typeface last chosen in onFontSelected. addTextToCollage passes it to each
     * new TextItem, and it stays null until a font has been chosen.
     */
    private String fontPath;
    ImageView imgColor;
    ImageView imgKeyboard;
    ImageView imgFont;
    ImageView imgAlignment;
    ImageView imgTexture;
    ImageView imgTextDone;
    Dialog textEditDialog;
    BackAwareEditText customEditText;
    GridView fontGrid;
    TextColorAdapter fontAdapter;
    FontAdapter gridAdapter;
    GridView colorGrid;
    FontListAdapter colorAdapter;
    GridView freeColorGrid;
    LinearLayout textColorLayout;
    private SeekBar textOpacitySeekBar;
    ProgressDialog progressDialog;
    private TemplateLayouts templateLayouts;
    Bitmap sourceBitmap;
    private TextItem currentTextItem;
    /**
     * Alignment step for the text in the edit dialog. showTextDialog resets it to 1 together with
     * CENTER gravity.
     */
    int alignmentState = 1;
    private EditText textInput;
    /**
     * Chooses which stored colour openColorPicker works with. It is true for text colour (key
     * color_2) and false for the brush (key color_1); onClick sets it just before each call.
     */
    boolean isTextColorMode;
    private Point screenSize;
    /**
     * Background colour chosen for the text being edited. A value of 0 means the background has
     * been cleared to transparent.
     */
    int backgroundColor;
    private View textureLayout;
    private View drawLayout;
    private View styleLayout;
    private LinearLayout textPanel;
    private LinearLayout textTypesPanel;
    private View stickerPanel;
    boolean pendingFlag;
    int pendingIndex;
    private GridView stickerGrid;
    StickerAdapter stickerAdapter;
    private ImageView stickerEmoticonIcon;
    private ImageView stickerVectorIcon;
    private ImageView stickerFlagIcon;
    private ImageView stickerFestivalIcon;
    private ImageView stickerEmojiIcon;
    private ImageView stickerSnapIcon;
    private ImageView stickerLoveIcon;
    private ImageView stickerComicIcon;
    private ImageView stickerHandIcon;
    private ImageView stickerFoodIcon;
    private ImageView stickerFlowerIcon;
    private Dialog stickerDialog;
    private Bitmap addPhotoBitmap;
    /**
     * One-based slot number from onValueChanged. addPhoto and replacePhoto subtract 1 to index the
     * frame's point and shape arrays, so slot 1 reads row 0.
     */
    private int selectedIndex;
    /**
     * The photo the user last tapped, kept while the photo options dialog from onItemAction is
     * open.
     */
    TransformableImage selectedPhotoItem;
    private float density;
    boolean isFirstRun=true;
    private SeekBar sizeSeekBar;
    /**
     * Touch position from the last photo tap. replacePhoto tests it against the target slot's
     * outline, so onItemAction must have stored it first.
     */
    private TouchInfo touchInfo;
    /**
     * Ratio from image pixels to screen pixels, written as a side effect of mapRectToImage and
     * read by the clip-path loops in addPhoto and applyTemplate.
     */
    private float scaleX;
    private float scaleY;
    String savedPath;
    /**
     * When true, onStickerSelected hands the sticker resource to the view instead of adding a
     * TransformableImage and closing the sticker dialog.
     */
    boolean usePhotoMode=false;
    private ArrayList selectedItems=new ArrayList();
    int textureResId;
    /**
     * Used both as a drawable resource id (loadBitmap in onCreate) and as the key for
     * TemplateLayouts' frame points and shapes. 0 means no frame bitmap is loaded.
     */
    int frameIndex;
    Bitmap frameBitmap;
    private String[] placeholderTexts={"Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello","Hello"};
    String[] fontPaths={"fonts/hellofont1.ttf","fonts/hellofont2.otf","fonts/hellofont3.TTF","fonts/hellofont4.otf","fonts/hellofont5.ttf","fonts/hellofont6.otf","fonts/hellofont7.TTF","fonts/hellofont8.ttf","fonts/hellofont9.ttf","fonts/hellofont10.ttf","fonts/hellofont11.otf","fonts/hellofont12.ttf","fonts/hellofont13.ttf","fonts/hellofont14.otf","fonts/hellofont15.ttf","fonts/hellofont16.ttf","fonts/hellofont17.ttf","fonts/hellofont18.otf","fonts/hellofont19.ttf","fonts/hellofont20.ttf","fonts/hellofont21.ttf","fonts/hellofont22.ttf","fonts/hellofont23.ttf","fonts/hellofont24.ttf","fonts/hellofont25.otf","fonts/hellofont26.ttf","fonts/hellofont27.ttf","fonts/hellofont28.ttf","fonts/hellofont29.otf","fonts/hellofont30.otf","fonts/hellofont31.ttf","fonts/hellofont32.ttf","fonts/hellofont33.otf","fonts/hellofont34.otf","fonts/hellofont35.ttf","fonts/hellofont36.ttf","fonts/hellofont37.ttf","fonts/hellofont38.ttf"};
    private int typeIndex;
    /**
     * One more than the number of photos placed. With all slots filled it exceeds getSlotCount,
     * which the save button checks.
     */
    private int photoCounter=1;
    CollageView collageView;
    private LinearLayout textureContainer;
    private InterstitialAd interstitialAd;
    /**
     * Picks a uniformly random entry. An empty array makes Random.nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int randomElement(int[] array) {
        int randomIndex = new Random().nextInt(array.length);
        return array[randomIndex];
    }

    public CollageEditorActivity6() {
        this.selectedItems = new ArrayList();
        this.isFirstRun = true;
        this.placeholderTexts = new String[]{"Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello"};
        this.fontPaths = new String[]{"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
        this.usePhotoMode = false;
    }

    /**
     * Decodes a drawable in RGB_565 with dithering, which takes two bytes per pixel and drops any
     * alpha. When scaled is false, the resource keeps its stored pixel size whatever density
     * folder it came from.
     */
    private Bitmap loadBitmap(int resourceId, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resourceId, options);
    }

    /**
     * Ubhais mirrors the bitmap top to bottom and Aaadis mirrors it left to right. Any other mode
     * returns the same bitmap instance, unchanged and not copied.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, FlipMode3 flipMode) {
        Matrix matrix = new Matrix();
        if (flipMode == FlipMode3.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else {
            if (flipMode != FlipMode3.Aaadis) {
                return bitmap;
            }
            matrix.preScale(-1.0f, 1.0f);
        }
        // createBitmap applies the matrix and shifts the result back to the origin, so a 200x100
        // source still gives a 200x100 mirrored bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    /**
     * Renders a view into a new ARGB_8888 bitmap. A view that has no measured height yet is first
     * measured and laid out at the origin; otherwise its current size and position are used.
     */
    public static Bitmap captureView(View view) {
        Bitmap screenshot;
        // A measured height of 0 is also treated as not laid out. A view that still measures to
        // zero width or height makes createBitmap throw.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            screenshot = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(new Canvas(screenshot));
        } else {
            screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(new Canvas(screenshot));
        }
        return screenshot;
    }

    /**
     * Reads the display size with getSize. On platforms where that method is missing, the
     * NoSuchMethodError is caught and the older width and height getters fill the point instead.
     */
    @Deprecated
    @SuppressLint({"NewApi"})
    private static Point getDisplaySize(Display display) {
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
     * Hides the soft keyboard for the window that holds the given view. The view must be attached,
     * since its window token identifies that window.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Places a newly picked image into the slot selectedIndex. It builds the slot's clip outline
     * from the template's shape points, adds a TransformableImage to the view, then asks the view
     * to fit that last item into the slot rectangle and clip it to the outline.
     */
    void addPhoto(String imagePath) {
        float[][] points = templateLayouts.getFramePoints(frameIndex);
        float[][][] template = TemplateLayouts.getShapePaths(frameIndex);
        Path clipPath = new Path();
        float centerX = points[selectedIndex - 1][0];
        float centerY = points[selectedIndex - 1][1];
        // Every offset is 0.0f, so this is a zero-size rectangle at the slot's anchor point. After
        // mapping, it only gives the anchor's screen position.
        RectF bounds = new RectF(centerX - 0.0f, centerY - 0.0f, centerX + 0.0f, centerY + 0.0f);
        Bitmap bitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, imagePath);
        // Called before the loop below because it is what sets scaleX and scaleY for the current
        // screen and image.
        RectF photoRect = mapRectToImage(screenSize, bounds);
        float[][] points2 = template[selectedIndex - 1];
        boolean isFirstPoint = true;
        // The first point starts the path and each later point adds a straight edge. For example,
        // point (100, 50) with scaleX 2, scaleY 1.5 and frame left/top 20/30 lands at (220, 105).
        for (int i = 0; i < points2.length; i++) {
            if (isFirstPoint) {
                isFirstPoint = !isFirstPoint;
                if (isFirstPoint) {
                    isFirstPoint = !isFirstPoint;
                }
                clipPath.moveTo(points2[i][0] * scaleX + collageView.frameBounds.left, points2[i][1] * scaleY + collageView.frameBounds.top);
            } else {
                clipPath.lineTo(points2[i][0] * scaleX + collageView.frameBounds.left, points2[i][1] * scaleY + collageView.frameBounds.top);
            }
        }
        // The item is added unselected and not flipped. Stickers are the items marked flipped, so
        // this photo counts as a slot photo for applyTemplate and onItemAction.
        TransformableImage item = new TransformableImage(bitmap, getResources());
        item.setBounds(bounds);
        item.setFlipped(false);
        item.setTag(imagePath);
        item.setSelected(false);
        collageView.addItem(item);
        // placeLastItem and setLastItemSlot act on the item just added, so addItem must come
        // first.
        collageView.placeLastItem(getBaseContext(), photoRect, clipPath);
        collageView.setLastItemSlot(selectedIndex - 1);
        // photoCounter starts at 1 and rises by one for each call, and the save button compares
        // it against the view's photo count.
        collageView.setPhotoCount(photoCounter++);
        photoCounter = photoCounter++;
    }

    /**
     * Swaps a tapped slot photo for a newly picked image. The new image goes in only if the stored
     * touch point falls inside clipPath; otherwise no item changes. The old photo's transform is
     * carried over to the new one.
     */
    void replacePhoto(String imagePath, Path clipPath, Object targetPhoto) {
        float[][] points = templateLayouts.getFramePoints(frameIndex);
        float centerX = points[selectedIndex - 1][0];
        float centerY = points[selectedIndex - 1][1];
        RectF bounds = new RectF(centerX - 0.0f, centerY - 0.0f, centerX + 0.0f, centerY + 0.0f);
        Bitmap bitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, imagePath);
        RectF photoRect = mapRectToImage(screenSize, bounds);
        Region region1 = new Region();
        RectF rectF = new RectF();
        clipPath.computeBounds(rectF, true);
        // The region is clipped to the path's bounds, truncated to whole pixels. This gives an
        // area test that Path alone does not offer.
        region1.setPath(clipPath, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        int count = 0;
        while (count < points.length) {
            // Uses the position saved by onItemAction, so a replacement only happens where the
            // user actually tapped.
            if (region1.contains((int) touchInfo.getX(), (int) touchInfo.getY())) {
                TransformableImage item = new TransformableImage(bitmap, getResources());
                item.setBounds(bounds);
                // The transform is read from the old photo before it is removed. If the photo has
                // none, the view's stored transform for that item is used.
                TransformParams params = ((TransformableImage) targetPhoto).getTransformParams();
                if (params == null) {
                    params = collageView.getTransform(targetPhoto);
                }
                // The old photo is taken out of the view's list before the new one is added, so
                // the slot holds one photo and the photo count is not raised.
                collageView.getPhoto().remove(targetPhoto);
                item.setTag(imagePath);
                item.setFlipped(false);
                item.setSelected(false);
                collageView.addItem(item);
                collageView.placeLastItem(getBaseContext(), photoRect, clipPath);
                if (params != null) {
                    item.applyTransform(params);
                    return;
                }
                return;
            }
            count++;
        }
    }

    private void saveCollageAsync(Bitmap bitmap) {
        new SaveCollageTask3(this, this, bitmap).execute(new Void[0]);
    }

    /**
     * Hooks the inline text field to a text watcher and a focus-loss listener. textInput must
     * already be found, which onCreate does just before calling this.
     */
    private void setupTextListeners() {
        textInput.addTextChangedListener(new TextWatcherAdapter(this));
        textInput.setOnFocusChangeListener(new FocusLostListener8(this));
    }

    final void hideTextKeyboard() {
        InputMethodManager imm=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /**
     * Rebuilds the texture strip with one inflated row per TemplateLayouts preview. Old rows are
     * removed first, so calling it again does not duplicate entries.
     */
    @SuppressLint({"InflateParams"})
    private void populateTextureList() {

        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < TemplateLayouts.previewResIds.length; i++) {
            RelativeLayout itemView = (RelativeLayout) inflater.inflate(R.layout.c9516, null);
            // The row's view id is set to its array index, so the id shows which preview the row
            // displays.
            itemView.setId(i);
            itemView.setOnClickListener(new FontOptionClickListener(this));
            ((ImageView) itemView.findViewById(R.id.imageView9)).setImageResource(TemplateLayouts.previewResIds[i]);
            textureContainer.addView(itemView);
        }
    }

    /**
     * Returns the display metrics size. This can differ from the screenSize field, which comes
     * from Display.getSize.
     */
    final Point getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Request code 100 sends the picker's result to the case-100 branch of onActivityResult.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Lays the current photos out again in the given frame. Photos go into slots in list order,
     * and only as many as the new template has slots. Each gets a new rectangle and clip outline,
     * and photoCounter is then reset to match.
     */
    final void applyTemplate(int frameResourceId) {
        float[][] points = templateLayouts.getFramePoints(frameResourceId);
        float[][][] template = TemplateLayouts.getShapePaths(frameResourceId);
        // The list is copied before clearItems, so the items can still be walked after the view's
        // own list is emptied.
        List imageItems = new ArrayList(collageView.getPhoto());
        collageView.clearItems();
        int index = 0;
        Iterator iterator = imageItems.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Non-image items and flipped images such as stickers are not added back by this loop.
            if ((item instanceof TransformableImage) && !((TransformableImage) item).isFlipped()) {
                TransformableImage photo = (TransformableImage) item;
                // Extra photos are dropped. Three photos moved into a two-slot frame leave index
                // at 2, and the third photo is not re-added.
                if (index < template.length) {
                    boolean isFirstPoint = true;
                    float centerX = points[index][0];
                    float centerY = points[index][1];
                    RectF bounds = new RectF(centerX - 0.0f, centerY - 0.0f, centerX + 0.0f, centerY + 0.0f);
                    // As in addPhoto, this call sets scaleX and scaleY before the path loop below
                    // uses them.
                    RectF photoRect = mapRectToImage(screenSize, bounds);
                    Path clipPath = new Path();
                    for (int i = 0; i < template[index].length; i++) {
                        if (isFirstPoint) {
                            isFirstPoint = !isFirstPoint;
                            if (isFirstPoint) {
                                isFirstPoint = !isFirstPoint;
                            }
                            clipPath.moveTo(template[index][i][0] * scaleX + collageView.frameBounds.left, template[index][i][1] * scaleY + collageView.frameBounds.top);
                        } else {
                            clipPath.lineTo(template[index][i][0] * scaleX + collageView.frameBounds.left, template[index][i][1] * scaleY + collageView.frameBounds.top);
                        }
                    }
                    photo.setBounds(photoRect);
                    photo.setSelected(false);
                    collageView.addItem(photo);
                    collageView.placeLastItem(getBaseContext(), photoRect, clipPath);
                    collageView.setLastItemSlot(index);
                    collageView.invalidate();
                    index++;
                }
            }
        }
        // The save button compares this counter with the new frame's slot count, so it follows
        // the photos that were laid out again.
        photoCounter = index + 1;
    }

    /**
     * Java formats a negative int with %X as unsigned, so an opaque colour keeps its alpha byte.
     * For example, 0xFF000000 becomes "#FF000000", with eight digits because 6 is only the minimum
     * width.
     */
    private String toHexColor(int color) {
        return String.format("#%06X", color & -1);
    }

    /**
     * Closes just the first visible panel, in this fixed order, on each back press. Only when none
     * is shown does the activity handle back the default way. Drawing is turned off in every case.
     */
    private void handleBack() {
        collageView.setDrawingEnabled(false);
        collageView.setDrawingEnabled(false);
        // isShown also needs every ancestor to be visible, so a panel inside a hidden parent
        // counts as closed.
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (drawLayout.isShown()) {
            drawLayout.setVisibility(View.GONE);
        } else if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (textTypesPanel.isShown()) {
            textTypesPanel.setVisibility(View.GONE);
        } else if (styleLayout.isShown()) {
            styleLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap. The view must be laid out,
     * since a zero width or height makes createBitmap throw.
     */
    private Bitmap captureCollage() {
        Bitmap output = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        collageView.draw(new Canvas(output));
        return output;
    }

    /**
     * Opens a fullscreen dialog for composing styled text and binds its controls to this
     * activity's fields. Each call builds a new dialog, so the fields always point at the newest
     * one.
     */
    private void showTextDialog() {
        this.textEditDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textEditDialog.setContentView(R.layout.c9532);
        this.textEditDialog.setCancelable(true);
        this.textEditDialog.setCanceledOnTouchOutside(true);
        this.textEditDialog.show();
        RelativeLayout gridContainer = (RelativeLayout) this.textEditDialog.findViewById(R.id.reltextgrid);
        // The grid area under the text field is set to half the screen height given by
        // CollageApplication2.
        gridContainer.getLayoutParams().height = CollageApplication2.screenHeight / 2;
        this.imgKeyboard = (ImageView) this.textEditDialog.findViewById(R.id.imgkeyboard);
        this.imgFont = (ImageView) this.textEditDialog.findViewById(R.id.imgfont);
        this.imgColor = (ImageView) this.textEditDialog.findViewById(R.id.imgcolor);
        this.imgTexture = (ImageView) this.textEditDialog.findViewById(R.id.imgtexture);
        this.imgAlignment = (ImageView) this.textEditDialog.findViewById(R.id.imgalighment);
        this.imgTextDone = (ImageView) this.textEditDialog.findViewById(R.id.imgtextdones);
        this.customEditText = (BackAwareEditText) this.textEditDialog.findViewById(R.id.customedittext);
        this.fontGrid = (GridView) this.textEditDialog.findViewById(R.id.gridviewfont);
        this.colorGrid = (GridView) this.textEditDialog.findViewById(R.id.gridviewcolor);
        this.freeColorGrid = (GridView) this.textEditDialog.findViewById(R.id.girdviewfreecolor);
        this.textColorLayout = (LinearLayout) this.textEditDialog.findViewById(R.id.lintextcolor);
        this.textOpacitySeekBar = (SeekBar) this.textEditDialog.findViewById(R.id.seektextopocity);
        this.customEditText.setGravity(Gravity.CENTER);
        // The alignment cycle starts again with the centred text, so the next tap gives LEFT.
        this.alignmentState = 1;
        this.textOpacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        this.imgTextDone.setOnClickListener(new AddTextClickListener3(this));
        this.imgTexture.setOnClickListener(new ShowFontsClickListener(this));
        this.imgAlignment.setOnClickListener(new ToggleAlignmentListener(this));
        this.imgColor.setOnClickListener(new ShowStylesListener(this));
        this.imgFont.setOnClickListener(new ShowLayoutsListener(this));
        this.imgKeyboard.setOnClickListener(new ShowKeyboardListener(this));

        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Opens a fullscreen sticker chooser. The grid is filled from StickerData.stickers, and each
     * category icon gets its own click listener.
     */
    private void showStickerDialog() {
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.c9523);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.gridviewstickers);
        // The activity is passed to the adapter as both the context and the last argument.
        this.stickerAdapter = new StickerAdapter(this, R.layout.c9529, StickerData.stickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);
        this.stickerEmojiIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoji);
        this.stickerSnapIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickersnap);
        this.stickerLoveIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerlove);
        this.stickerEmoticonIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoticon);
        this.stickerFoodIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfood);
        this.stickerFlowerIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflower);
        this.stickerHandIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerhand);
        this.stickerComicIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickercomic);
        this.stickerVectorIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickervector);
        this.stickerFlagIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflag);
        this.stickerFestivalIcon = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfestival);
        this.stickerEmojiIcon.setOnClickListener(new SelectOptionAListener(this));
        this.stickerSnapIcon.setOnClickListener(new SelectOptionBListener(this));
        this.stickerLoveIcon.setOnClickListener(new SelectOptionCListener(this));
        this.stickerEmoticonIcon.setOnClickListener(new SelectOptionDListener(this));
        this.stickerFoodIcon.setOnClickListener(new SelectOptionEListener(this));
        this.stickerFlowerIcon.setOnClickListener(new SelectOptionFListener(this));
        this.stickerHandIcon.setOnClickListener(new SelectOptionGListener(this));
        this.stickerComicIcon.setOnClickListener(new SelectOptionHListener(this));
        this.stickerVectorIcon.setOnClickListener(new FirstOptionClickListener2(this));
        this.stickerFlagIcon.setOnClickListener(new SecondOptionClickListener2(this));
        this.stickerFestivalIcon.setOnClickListener(new ThirdOptionClickListener(this));
        this.stickerDialog.show();
    }

    /**
     * Shows the interstitial if one has loaded. Otherwise it requests another, so a later call can
     * show it.
     */
    final void showAd() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadAd();
        }
    }

    /**
     * Requests a new ad only when none is loaded. interstitialAd must already exist, which
     * onCreate sets up before its first call here.
     */
    final void loadAd() {
        if (!this.interstitialAd.isLoaded()) {
            // Each request is flagged for child-directed treatment.
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Removes the temp folder under external storage's dcim directory for this app tag. Any
     * exception is ignored so that super.onDestroy always runs.
     */
    @Override
    protected void onDestroy() {
        try {
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + CollageConfig.appTag + "/temp");
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns a copy of the bitmap, the same size, with a black blurred halo drawn behind its
     * opaque shape. Shadow pixels that fall beyond the edges are cut off by the output bounds.
     */
    public Bitmap createShadow(Bitmap bitmap) {
        Bitmap shadowBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas shadowCanvas = new Canvas(shadowBitmap);
        shadowCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint shadowPaint = new Paint();
        // SOLID blur keeps the shape's inside fully opaque and feathers only the outside, out to a
        // 15-pixel radius.
        shadowPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha returns the blurred mask and writes into offset where it must be drawn. The
        // offset is negative here because the blur reaches past the source edges.
        Bitmap shadow = bitmap.extractAlpha(shadowPaint, offset);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // An alpha-only bitmap is drawn in the paint's colour, so the mask appears as a black
        // shadow.
        shadowCanvas.drawBitmap(shadow, (float) offset[0], (float) offset[1], paint);
        shadow.recycle();
        // The source is drawn last so it sits on top of its shadow.
        shadowCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return shadowBitmap;
    }

    /**
     * Maps a rectangle from image pixels to screen pixels. The image is stretched over the screen
     * minus the frame's left and top margins on both sides, and the resulting ratios are stored in
     * scaleX and scaleY for the path loops.
     */
    public RectF mapRectToImage(Point screenSize, RectF rect) {
        RectF result = new RectF();
        Bitmap imageBitmap = collageView.getImage();
        float screenWidth = (float) screenSize.x;
        float screenHeight = (float) screenSize.y;
        int imgHeight = imageBitmap.getHeight() / 1;
        int imgWidth = imageBitmap.getWidth() / 1;
        // Worked example: screen 1080x1920 with frame left 40 and top 100 gives an area of
        // 1000x1720. A 500x800 image then gives widthRatio 2.0 and heightRatio 2.15.
        int areaHeight = (int) (screenHeight - (collageView.frameBounds.top * 2.0f));
        int areaWidth = (int) (screenWidth - (collageView.frameBounds.left * 2.0f));
        // The numerator is a float, so this is float division. An image with zero height gives
        // Infinity rather than an exception.
        float heightRatio = areaHeight * 1.0f / imgHeight * 1.0f;
        float widthRatio = areaWidth * 1.0f / imgWidth * 1.0f;
        scaleX = widthRatio;
        scaleY = heightRatio;
        // Left and top are shifted by frameBounds.left and top. Right and bottom are shifted by
        // frameBounds.right and bottom.
        result.set((rect.left * widthRatio) + collageView.frameBounds.left, (rect.top * heightRatio) + collageView.frameBounds.top, (widthRatio * rect.right) + collageView.frameBounds.right, (heightRatio * rect.bottom) + collageView.frameBounds.bottom);
        return result;
    }

    /**
     * Reads the stored colour for the current mode and opens the colour picker. The picker's
     * listener gets the preferences, so the chosen colour can be stored back for the mode.
     */
    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color = -845543;
        // color_2 is the key addTextToCollage reads for new text, and color_1 is the key onCreate
        // reads for the brush.
        if (this.isTextColorMode) {
            color = prefs.getInt("color_2", -845543);
        } else {
            color = prefs.getInt("color_1", -845543);
        }
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, -65536, true, new ColorPrefListener2(this, prefs));
        dialog.show();
    }

    /**
     * Switching frames needs a network connection. Offline, a toast is shown and the style panel
     * stays open.
     */
    @Override
    public void onFrameSelected(int index) {
        if (CollageApplication2.isOnline(getApplicationContext())) {
            if (frameIndex != index) {
                frameIndex = index;
                // The download URL is chosen by TemplateLayouts.selectedIndex, not by the index
                // passed in. Choosing the same frame again skips the download and only closes the
                // panel.
                new DownloadUrlImageTask(this).execute(new String[]{(String) OverlayCache.selectedItems.get(TemplateLayouts.selectedIndex)});
            }
            styleLayout.setVisibility(View.GONE);

        } else {
            Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Records which slot was tapped, closes the text and draw panels and opens the photo picker.
     * The picker's result then fills that slot.
     */
    @Override
    public void onValueChanged(int value, int position) {
        selectedIndex = position;
        textPanel.setVisibility(View.GONE);
        drawLayout.setVisibility(View.GONE);
        collageView.setDrawingEnabled(false);
        openPhotoPicker();
    }

    /**
     * font.toString() must be an asset path. createFromAsset throws when the font cannot be
     * loaded, in which case neither the text field nor fontPath changes.
     */
    @Override
    public void onFontSelected(Object font) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        customEditText.setTypeface(typeface);
        fontPath = font.toString();
    }

    /**
     * Decides what a tap on a collage item does. A sticker or other non-photo item gets a
     * confirm-delete dialog. A slot photo gets an options dialog, and the item and touch point are
     * kept for the actions it may trigger. A null item does nothing.
     */
    @Override
    public void onItemAction(Object clicked, TouchInfo touchInfo,int actionFlag) {
        if (clicked != null) {
            // Flipped images are the stickers added by onStickerSelected, so they are handled here
            // like any other non-photo item.
            if (!(clicked instanceof TransformableImage) || ((TransformableImage) clicked).isFlipped()) {
                Dialog dlg = new Dialog(this);
                dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dlg.setContentView(R.layout.c958);
                dlg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dlg.setCanceledOnTouchOutside(false);
                Button btnYes = (Button) dlg.findViewById(R.id.imageviewYes);
                btnYes.setOnClickListener(new RemoveItemClickListener(this, clicked, dlg));
                Button btnNo = (Button) dlg.findViewById(R.id.imageviewNo);
                btnNo.setOnClickListener(new DismissDialogClickListener2(this, dlg));
                dlg.show();
                return;
            }
            // Must be stored before the dialog's actions run, because replacePhoto reads
            // touchInfo.
            this.selectedPhotoItem = (TransformableImage) clicked;
            this.touchInfo = touchInfo;
            Dialog alert = new Dialog(this);
            alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.setContentView(R.layout.c9520);
            // Not cancelable, so the dialog closes only through one of its options or the cancel
            // row.
            alert.setCancelable(false);
            alert.show();
            LinearLayout linFlip = (LinearLayout) alert.findViewById(R.id.linear_flip);
            LinearLayout linFilter = (LinearLayout) alert.findViewById(R.id.linear_effect);
            LinearLayout layoutCancel = (LinearLayout) alert.findViewById(R.id.layoutcancel);
            LinearLayout linChange = (LinearLayout) alert.findViewById(R.id.linear_changephoto);
            linFlip.setOnClickListener(new ProcessImageClickListener(this, alert, clicked));
            layoutCancel.setOnClickListener(new CancelDialogClickListener3(this, alert));
            linFilter.setOnClickListener(new OpenEditorClickListener4(this, alert, clicked));
            linChange.setOnClickListener(new OpenCreationsClickListener(this, alert));
        }
    }

    /**
     * Adds the inline field's text as a selected, editable item near the middle of the screen. It
     * uses the current font and the colour stored under color_2. Empty text only shows a toast.
     */
    public void addTextToCollage() {
        collageView.setDrawingEnabled(false);
        String sampleText = textInput.getText().toString();
        if (TextUtils.isEmpty(sampleText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        int centerX = screenSize.x / 2;
        int centerY = screenSize.y / 2;
        Resources resources = getResources();
        int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
        // 35 dp converted to pixels; at density 3 this gives 105 px.
        float textSize = 35.0f * density;
        currentTextItem = new TextItem(sampleText, fontPath, (int) textSize, color, toHexColor(color), resources, getBaseContext());
        currentTextItem.setSelected(true);
        currentTextItem.setEditable(true);
        collageView.addItem(currentTextItem);
        // With a 1080x1920 screen and 105 px text, this rectangle is (330, 910, 640, 960). No clip
        // path is passed.
        collageView.placeLastItem(this, new RectF((float) (centerX - (2 * ((int) textSize))), (float) (centerY - 50), (float) (centerX + 100), (float) centerY), null);
        collageView.invalidate();
    }

    /**
     * Adds a chosen sticker. In photo mode the view receives the resource id. Otherwise the
     * sticker becomes an unclipped, flipped image fitted to the collage image's size, and the
     * sticker dialog is closed.
     */
    @Override
    public void onStickerSelected(int stickerResId) {
        if (usePhotoMode) {
            collageView.addStickerResource(stickerResId);
        } else {
            Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), stickerResId);
            TransformableImage item = new TransformableImage(stickerBitmap, getResources());
            collageView.addItem(item);
            item.setClipEnabled(false);
            // The flipped flag is what marks an item as a sticker for applyTemplate and
            // onItemAction.
            item.setFlipped(true);
            int[] photoSize = new int[2];
            photoSize[0] = collageView.getImage().getWidth();
            photoSize[1] = collageView.getImage().getHeight();
            collageView.placeSticker(this, true, photoSize);
            // stickerDialog must already exist from showStickerDialog, since isShowing is called
            // on it without a null check.
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        collageView.invalidate();
    }

    /**
     * The colour parsed from "#123123" is a marker that opens the full colour picker. Any other
     * value is applied straight to the text.
     */
    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, -65536, true, new TextColorPickListener4(this));
            dialog.show();
        } else {
            customEditText.setTextColor(color);
        }
    }

    /**
     * The colour from "#f2f1f0" opens the picker and the "#123123" marker clears the background.
     * Any other colour becomes the text background and is stored in backgroundColor.
     */
    @Override
    public void onBackgroundColorSelected(int color) {
        // Opacity returns to fully opaque after any choice, including when the picker is opened.
        // It is reset first, so its listener cannot turn a cleared background opaque black.
        textOpacitySeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, -65536, true, new BackgroundColorPickListener4(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            customEditText.setBackgroundColor(0);
        } else {
            backgroundColor = color;
            customEditText.setBackgroundColor(color);
        }
    }

    /**
     * Stretches a drawable over the collage image's size and clears every textured pixel where the
     * collage image is fully zero. This gives a texture cut to the image's shape.
     */
    protected Bitmap applyTextureMask(int resourceId) {
        Bitmap maskBitmap = collageView.getImage();
        Rect maskRect = new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
        BitmapDrawable tileBitmap = (BitmapDrawable) getResources().getDrawable(resourceId);
        Bitmap texturedBitmap = Bitmap.createBitmap(maskRect.width(), maskRect.height(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(texturedBitmap);
        // The drawable is scaled into these bounds rather than tiled. The resource must be a
        // BitmapDrawable, or the cast above throws.
        tileBitmap.setBounds(maskRect);
        tileBitmap.draw(tempCanvas);
        // Both pixel arrays hold width times height ints, so a 1000x1000 image needs 4 MB for
        // each.
        int totalPixels = maskRect.width() * maskRect.height();
        int[] maskPixels = new int[totalPixels];
        int[] tilePixels = new int[totalPixels];
        maskBitmap.getPixels(maskPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        texturedBitmap.getPixels(tilePixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        for (int i = 0; i < totalPixels; i++) {
            // Only a pixel equal to 0 counts as empty. A pixel with zero alpha but nonzero colour
            // bits keeps its texture.
            if (maskPixels[i] == 0) {
                tilePixels[i] = 0;
            }
        }
        texturedBitmap.setPixels(tilePixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        return texturedBitmap;
    }

    /**
     * Same masking as applyTextureMask, but with one solid colour: pixels where the collage image
     * is exactly 0 become transparent, and all others take fillColor.
     */
    protected Bitmap fillBitmapWithColor(int fillColor) {
        Bitmap maskBitmap = collageView.getImage();
        Rect maskRect = new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
        Bitmap coloredBitmap = Bitmap.createBitmap(maskRect.width(), maskRect.height(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(coloredBitmap);
        tempCanvas.drawColor(fillColor);
        int totalPixels = maskRect.width() * maskRect.height();
        int[] maskPixels = new int[totalPixels];
        int[] colorPixels = new int[totalPixels];
        maskBitmap.getPixels(maskPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        coloredBitmap.getPixels(colorPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        for (int i = 0; i < totalPixels; i++) {
            if (maskPixels[i] == 0) {
                colorPixels[i] = 0;
            }
        }
        coloredBitmap.setPixels(colorPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        return coloredBitmap;
    }

    /**
     * Sends each picker or editor result to the task that loads the returned image. Request code
     * 100 comes from openPhotoPicker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean bitmapChanged = true;
        // -1 is Activity.RESULT_OK. Any other result code skips every branch.
        if (resultCode == -1) {
            switch (requestCode) {

                case 100:
                    if (resultCode == -1 && data != null && data.getStringExtra("path") != null) {
                        new ReloadImageTask(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                case 101:
                    try {
                        // If data or its extras are null, the exception is caught and printed, and
                        // no image is loaded.
                        String path = data.getExtras().getString("savepath");
                        if (path != null) {
                            new LoadImageTask2(this, path).execute(new String[] {path});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 105:
                    if (resultCode == -1) {
                        if (data != null) {
                            String path = data.getStringExtra("path");
                            if (path != null) {
                                new LoadPictureTask8(this, path).execute(new String[]{path});
                            }
                        }
                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmapChanged = extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;
            }
        } else {
            // Sets this activity's own result to cancelled. It does not finish the activity.
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Back goes through handleBack, so open panels close before the activity does.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Handles the toolbar and panel buttons by view id. Each panel button toggles its panel, and
     * opening one hides the others. Drawing is enabled only for the draw tools.
     */
    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        if (v.getId() == R.id.imgdrawclick) {
            // Opening the draw panel turns drawing on; closing it turns drawing off.
            if (this.drawLayout.isShown()) {
                collageView.setDrawingEnabled(false);
                this.drawLayout.setVisibility(View.GONE);
            } else {
                collageView.setDrawingEnabled(true);
                this.textPanel.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textTypesPanel.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.GONE);
                this.drawLayout.setVisibility(View.VISIBLE);
                this.drawLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == R.id.imgstickerclick) {
            collageView.setDrawingEnabled(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else if (v.getId() == R.id.imageViewDoneEmoji) {
            stickerPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgclgclick) {
            collageView.setDrawingEnabled(false);
            if (styleLayout.getVisibility() == View.VISIBLE) {
                styleLayout.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                styleLayout.setVisibility(View.VISIBLE);
                styleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == R.id.imgtextureclick) {
            collageView.setDrawingEnabled(false);
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
                drawLayout.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ingtexuredone) {
            textureLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgtextclick) {
            collageView.setDrawingEnabled(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                textTypesPanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                showTextDialog();
            }
        } else if (v.getId() == R.id.dummy8) {
            // Undo and redo both turn drawing on before acting.
            collageView.setDrawingEnabled(true);
            collageView.undo();
        } else if (v.getId() == R.id.dummy10) {
            collageView.setDrawingEnabled(true);
            collageView.redo();
        } else if (v.getId() == R.id.dummy12) {
            collageView.setDrawingEnabled(false);
            if (drawLayout.isShown()) {
                drawLayout.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.dummy4) {
            collageView.setDrawingEnabled(true);
            // The size bar is made INVISIBLE, not GONE, so it keeps its space in the layout.
            if (sizeSeekBar.isShown()) {
                sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.dummy6) {
            collageView.setDrawingEnabled(true);
            isTextColorMode = false;
            openColorPicker();
        } else if (v.getId() == R.id.imageViewDone) {
            // After the text is added, the text panel hides with an animation and the text-types
            // panel appears.
            addTextToCollage();
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            textTypesPanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.colorText) {
            collageView.setDrawingEnabled(false);
            isTextColorMode = true;
            openColorPicker();
        } else if (v.getId() == R.id.imgtextdoning) {
            textTypesPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgsaveclick) {
            try {
                // only save once every frame slot holds a photo
                if (photoCounter > collageView.getSlotCount()) {
                    if (captureCollage() != null) {
                        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Saving Photo Collage...");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        saveCollageAsync(captureCollage());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                    return;
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Layout click handler for the back button. It acts the same as the hardware back key.
     */
    public void onClickBack(View view) {
        handleBack();
    }

    /**
     * Sets up the editor. It reads the frame and type from the intent, prepares ads and folders,
     * binds the view and panels, lays out the frame's slots and builds the textured, shadowed
     * background. The order matters: screenSize has to be set before initFrame uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c857);
        backgroundColor = 0;
        NativeAdUtils.enabled = true;
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new AdClosedListener5(this));
        // Called right after the ad object is created, which loadAd needs.
        loadAd();
        MobileAds.initialize(this, getString(R.string.APPID));
        NativeAdUtils.loadNativeAdWithSound(this);
        this.templateLayouts = new TemplateLayouts();
        // Both folders are created when missing, before anything can write to them.
        outputDir = new File(NativeAdUtils.effectsFolderPath);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File cacheDir = new File(NativeAdUtils.cacheFolderPath);

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        this.styleLayout = findViewById(R.id.includestyle);
        this.frameIndex = 0;
        // "type" is read only when "frame" is present. Without the extras, both values stay 0, so
        // no frame bitmap is loaded.
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            if (bd.containsKey("frame")) {
                typeIndex = bd.getInt("type");
                frameIndex = bd.getInt("frame");
            }
        }
        this.collageView = (CollageView) findViewById(R.id.clgmagicview);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        // The brush starts with the colour stored under color_1, or the default when none is
        // stored.
        int bgColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        collageView.setBrushColor(bgColor);
        this.sizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        // Brush size runs from 0 to 50 and starts at 10.
        this.sizeSeekBar.setMax(50);
        this.sizeSeekBar.setProgress(10);
        this.sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekListener2(this));
        this.textureLayout = findViewById(R.id.includetexture);
        this.stickerPanel = findViewById(R.id.includesticker);
        this.textTypesPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
        this.textureContainer = (LinearLayout) findViewById(R.id.lintextures);
        // textureContainer is found just above, because populateTextureList adds rows to it.
        populateTextureList();
        this.textureLayout.setVisibility(View.GONE);
        this.drawLayout = findViewById(R.id.meaningless3);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // screenSize is used below by initFrame, and later by every slot mapping.
        this.screenSize = getDisplaySize(display);
        this.addPhotoBitmap = loadBitmap(R.drawable.addphoto, false);
        // frameIndex is a drawable resource id here; 0 skips the frame overlay.
        if (frameIndex != 0) {
            frameBitmap = loadBitmap(frameIndex, false);
            collageView.setFrameBitmap(frameBitmap);
            collageView.invalidate();
        }
        this.textInput = (EditText) findViewById(R.id.textEdit);
        setupTextListeners();
        this.selectedItems.clear();
        this.textPanel = (LinearLayout) findViewById(R.id.incudetext);
        this.textPanel.setVisibility(View.INVISIBLE);
        // The view gets the frame-point lookup before initFrame lays out the slots.
        collageView.setSlotSource(templateLayouts::getFramePoints);
        collageView.initFrame(frameIndex,  addPhotoBitmap, screenSize);
        this.density = getResources().getDisplayMetrics().density;
        // A random preview texture is picked for the background. The text_font_12 preview is
        // swapped for lovetextures1.
        textureResId = randomElement(TemplateLayouts.previewResIds);
        if (textureResId == R.drawable.text_font_12) {
            textureResId = R.drawable.lovetextures1;
        }
        // The texture is cut to the view's current image, then given a shadow, and the result goes
        // back to the view as its image.
        collageView.setImages(createShadow(applyTextureMask(textureResId)));
        collageView.invalidate();

        ThumbnailGallery.populate(this, (LinearLayout) findViewById(R.id.linear_frame), this, typeIndex);
        try {
            // The initial overlay download runs only when online. Offline shows a toast, and any
            // exception while starting the task is ignored.
            if (CollageApplication2.isOnline(getApplicationContext())) {
                new DownloadImageTask4(this).execute(new String[]{OverlayCache.currentPath});
            } else {
                Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {

        }
    }
}
