/*
 * Runs the collage editor screen: a CollageView (magicView) shows a frame whose shape gives one
 * slot per outline, and the user fills slots with photos, adds stickers and text, draws, picks
 * textures and saves the result. A photo path from PhotoPickerActivity arrives in onActivityResult
 * and goes to a background task; the static access methods at the end expose addImageItem and
 * replaceItemImage to such outside callers. Both map frame-relative slot points onto the screen
 * through computeDrawRect, which also stores scaleX and scaleY, so it has to run before each slot
 * outline is built from them. zIndex counts added photos and gates saving. Unflipped
 * TransformableImage items are treated as slot photos, while stickers are marked flipped so that
 * taps and relayouts handle them differently.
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
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff.Mode;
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
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class CollageEditorActivity5 extends Activity implements CollageActionListener, SkewListener, View.OnClickListener, ItemTouchListener {
   /**
    * Output folder for effects; onCreate sets it from NativeAdUtils.effectsFolderPath and creates
    * the folder if it is missing.
    */
   private static File outputDir;
   Dialog textDialog;
   private Bitmap addPhotoBitmap;
   BackAwareEditText textInput;
   ImageView keyboardButton;
   ImageView fontButton;
   ImageView colorButton;
   ImageView textureButton;
   ImageView alignButton;
   ImageView textDoneButton;
   GridView fontGrid;
   LinearLayout colorLayout;
   GridView colorGrid;
   GridView freeColorGrid;
   private SeekBar opacitySeekBar;
   TextColorAdapter adapter;
   StickerAdapter stickerAdapter;
   FontAdapter fontAdapter;
   TextColorAdapter colorAdapter;
   FontListAdapter freeColorAdapter;
   private GridView stickerGrid;
   private Dialog stickerDialog;
   Bitmap frameBitmap;
   private ImageView emojiSticker;
   private ImageView snapSticker;
   private ImageView loveSticker;
   private ImageView emoticonSticker;
   private ImageView foodSticker;
   private ImageView flowerSticker;
   private ImageView handSticker;
   private ImageView comicSticker;
   private ImageView vectorSticker;
   private ImageView flagSticker;
   private ImageView festivalSticker;
   /**
    * Alignment cycle state for the text dialog; openTextDialog resets it to 1 whenever it sets
    * centred gravity.
    */
   int alignmentState = 1;
   int pendingIndex;
   private View drawLayout;
   private View textureLayout;
   private View stickerLayout;
   private LinearLayout stickerTextPanel;
   private LinearLayout textPanel;
   private LinearLayout textureContainer;
   private EditText textEdit;
   /**
    * Starts at 1 and rises by one for each photo that addImageItem places, so it is one more than
    * the number of photos added. Replacing a photo leaves it unchanged. The save button compares
    * it with the slot count.
    */
   private int zIndex = 1;
   private ArrayList itemList = new ArrayList();
   boolean drawEnabled = true;
   private int layoutType;
   private String fontName;
   private TextItem textSticker;
   CollageView magicView;
   private View collageLayout;
   int frameId;
   private CollageMixerApp frameData;
   /**
    * One-based slot number from onValueChanged. The shape and path arrays are indexed with
    * selectedSlot - 1, so a value of 0 would index -1 and throw.
    */
   private int selectedSlot;
   int textureResId;
   int editMode;
   /**
    * Chooses which colour preference key pickTextColor reads: true for text colour, false for
    * brush colour.
    */
   boolean colorTextMode;
   /**
    * Full display size in pixels from getScreenSize; computeDrawRect treats it as the canvas size.
    */
   private Point screenSize;
   /**
    * Written only by computeDrawRect; read when slot outline points are mapped to screen pixels.
    */
   private float scaleX;
   private float scaleY;
   int backgroundColor;
   /**
    * Last touch on a slot photo, stored by onItemAction; replaceItemImage tests whether this point
    * lies inside the slot outline.
    */
   private TouchInfo touchInfo;
   private SeekBar sizeSeekBar;
   TransformableImage selectedItem;
   private float density;
   /**
    * Chooses how onStickerSelected adds a sticker: true hands the resource to addStickerResource,
    * false builds a TransformableImage item.
    */
   boolean useOverlay = false;
   private InterstitialAd interstitialAd;
   private String sampleTexts[] = {"Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello","Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello","Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello","Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello"};
   /**
    * Asset-relative font paths, in the form Typeface.createFromAsset expects.
    */
   String fontPaths[] = {"fonts/hellofont1.ttf",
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
           "fonts/hellofont38.ttf"};
   ProgressDialog saveDialog;
   Bitmap cachedBitmap;
   String lastSavedPath;
   boolean hasUnsaved;

   public CollageEditorActivity5() {
   }

   /**
    * Uses a new Random on each call and returns a uniformly chosen element; for a five-element
    * array the index is 0 to 4. An empty array makes nextInt(0) throw IllegalArgumentException.
    */
   public static int pickRandom(int[] array) {
      int rnd = (new Random()).nextInt(array.length);
      return array[rnd];
   }

   /**
    * Decodes a drawable resource and requests RGB_565, which takes two bytes per pixel instead of
    * four when the decoder honours it. With autoScale false, inScaled is off and the bitmap keeps
    * the resource's own pixel size instead of being scaled for screen density.
    */
   private Bitmap loadBitmap(int resourceId, boolean autoScale) {
      Options options = new Options();
      options.inDither = true;
      options.inPreferredConfig = Config.RGB_565;
      if (autoScale) {
         options.inScaled = true;
      } else {
         options.inScaled = false;
      }

      Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), resourceId, options);
      return bitmap;
   }

   /**
    * FlipMode4.Ubhais mirrors top to bottom (y scaled by -1) and FlipMode4.Aaadis mirrors left to
    * right (x scaled by -1). Any other mode returns src itself with no new bitmap.
    */
   public static Bitmap flipBitmap(Bitmap src, FlipMode4 type) {
      Matrix matrix = new Matrix();
      if (type == FlipMode4.Ubhais) {
         matrix.preScale(1.0F, -1.0F);
      } else {
         if (type != FlipMode4.Aaadis) {
            return src;
         }

         matrix.preScale(-1.0F, 1.0F);
      }

      // Applies the matrix over the full source area with filtering on and returns a new bitmap of
      // the same size.
      Bitmap flipped = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
      return flipped;
   }

   /**
    * Renders a view into a new ARGB_8888 bitmap. A view that has never been measured is measured
    * and laid out at its own measured size first; otherwise it is re-laid out at its current
    * position and drawn at its current width and height.
    */
   public static Bitmap captureView(View v) {
      Bitmap viewBitmap;
      Canvas viewCanvas;
      // A height of zero or less means there is no layout to reuse; createBitmap would throw for a
      // zero size even after measuring.
      if (v.getMeasuredHeight() <= 0) {
         v.measure(-2, -2);
         viewBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Config.ARGB_8888);
         viewCanvas = new Canvas(viewBitmap);
         v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
         v.draw(viewCanvas);
         return viewBitmap;
      } else {
         viewBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Config.ARGB_8888);
         viewCanvas = new Canvas(viewBitmap);
         v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
         v.draw(viewCanvas);
         return viewBitmap;
      }
   }

   /**
    * Reads the display size through Display.getSize and falls back on the older getWidth and
    * getHeight when the runtime does not have that method.
    */
   @Deprecated
   @SuppressLint({"NewApi"})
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
    * Hides the soft keyboard for the window that holds the given view; the view only supplies the
    * window token.
    */
   public static void hideKeyboard(Context context, View editText) {
      InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
   }

   /**
    * Adds a new photo to the slot in selectedSlot, loading it from the file path, building that
    * slot's screen outline and registering the photo with magicView.
    */
   void addImageItem(String path) {
      float[][] shape = this.frameData.getDefaultShape(this.frameId);
      float[][][] pathArrayv = CollageMixerApp.getTransitionShape(this.frameId);
      Path path2 = new Path();
      // The slot's anchor point comes from the frame shape. Both deltas are zero, so bounds is a
      // zero-size rectangle at that point; for a point at (200, 300), bounds is (200, 300, 200,
      // 300).
      float left = shape[this.selectedSlot - 1][0];
      float top = shape[this.selectedSlot - 1][1];
      float deltaW = 0.0F / 2.0F;
      float deltaH = 0.0F / 2.0F;
      boolean isStart = true;
      RectF bounds = new RectF(left - deltaW, top - deltaH, left + deltaW, top + deltaH);
      Bitmap bitmap = BitmapLoader.load(this, this.screenSize.x, this.screenSize.y, true, null, path);
      // computeDrawRect has to run before the loop below, because it sets the scaleX and scaleY
      // that the loop uses to scale the outline points.
      RectF tempRect = this.computeDrawRect(this.screenSize, bounds);
      float[][] temp = pathArrayv[this.selectedSlot - 1];

      TransformableImage photo;
      // The first point opens the slot outline, the rest extend it.
      for(int i = 0; i < temp.length; ++i) {
         if (isStart) {
            if (isStart) {
               isStart = false;
            } else {
               isStart = true;
            }

            path2.moveTo(temp[i][0] * this.scaleX + this.magicView.frameBounds.left, temp[i][1] * this.scaleY + this.magicView.frameBounds.top);
         } else {
            path2.lineTo(temp[i][0] * this.scaleX + this.magicView.frameBounds.left, temp[i][1] * this.scaleY + this.magicView.frameBounds.top);
         }
      }

      // The photo gets the frame-relative zero-size bounds, is left unflipped so it counts as a
      // slot photo, and is tagged with its file path.
      photo = new TransformableImage(bitmap, this.getResources());
      photo.setBounds(bounds);
      photo.setFlipped(false);
      photo.setTag(path);
      photo.setSelected(false);
      // addItem comes first; placeLastItem then gets the screen rect and the outline, and
      // setLastItemSlot gets the zero-based slot index.
      this.magicView.addItem(photo);
      this.magicView.placeLastItem(this.getBaseContext(), tempRect, path2);
      this.magicView.setLastItemSlot(this.selectedSlot - 1);
      // setPhotoCount gets the value before the increment: the first photo passes 1 and leaves
      // zIndex at 2, the second passes 2 and leaves it at 3.
      this.magicView.setPhotoCount(this.zIndex++);
      // Post-increment assigned back, so zIndex keeps its value here.
      this.zIndex = this.zIndex++;
   }

   /**
    * Swaps the photo in a slot for a new file when the stored touch point lies inside the slot
    * outline path2, carrying over the old photo's transform. If the point is outside, nothing
    * changes, although the new bitmap has still been loaded.
    */
   void replaceItemImage(String path, Path path2, Object item) {
      float[][] shape = this.frameData.getDefaultShape(this.frameId);
      float left = shape[this.selectedSlot - 1][0];
      float top = shape[this.selectedSlot - 1][1];
      float deltaW = 0.0F / 2.0F;
      float deltaH = 0.0F / 2.0F;
      RectF bounds = new RectF(left - deltaW, top - deltaH, left + deltaW, top + deltaH);
      Bitmap bitmap = BitmapLoader.load(this, this.screenSize.x, this.screenSize.y, true, null, path);
      RectF tempRect = this.computeDrawRect(this.screenSize, bounds);
      // Turns the outline into a Region clipped to the outline's own bounding box, so contains can
      // test the touch point against the exact slot shape.
      Region r = new Region();
      RectF rectF = new RectF();
      path2.computeBounds(rectF, true);
      r.setPath(path2, new Region((int)rectF.left, (int)rectF.top, (int)rectF.right, (int)rectF.bottom));

      // The test inside does not depend on i, so the replacement happens on the first pass or not
      // at all, and break stops after one replacement.
      for(int i = 0; i < shape.length; ++i) {
         if (r.contains((int)this.touchInfo.getX(), (int)this.touchInfo.getY())) {
            TransformableImage photo = new TransformableImage(bitmap, this.getResources());
            photo.setBounds(bounds);
            // The old photo's transform is kept so that the new photo takes over the user's
            // placement; if the item has none, magicView is asked for it.
            TransformParams params = ((TransformableImage)item).getTransformParams();
            if (params == null) {
               params = this.magicView.getTransform(item);
            }

            // The old item leaves the photo list before the new one is added, so the slot never
            // holds both.
            this.magicView.getPhoto().remove(item);
            photo.setTag(path);
            photo.setFlipped(false);
            photo.setSelected(false);
            this.magicView.addItem(photo);
            this.magicView.placeLastItem(this.getBaseContext(), tempRect, path2);
            // The transform is applied after placeLastItem, so it overrides the default placement;
            // a null result leaves the default fit.
            if (params != null) {
               photo.applyTransform(params);
            }
            break;
         }
      }

   }

   /**
    * Hands the captured bitmap to CropAndSaveTask, which gets this activity both as context and as
    * a second argument.
    */
   private void startSaveTask(Bitmap src) {
      (new CropAndSaveTask(this, this, src)).execute(new Void[0]);
   }

   /**
    * Attaches the text-change and focus-loss listeners to the editor's inline text field.
    */
   private void setupTextEdit() {
      this.textEdit.addTextChangedListener(new TextWatcherAdapter(this));
      this.textEdit.setOnFocusChangeListener(new FocusLostListener7(this));
   }

   /**
    * Hides the keyboard using the window token of the inline text field, not the dialog input.
    */
   final void hideTextKeyboard() {
      InputMethodManager inputManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
      inputManager.hideSoftInputFromWindow(this.textEdit.getWindowToken(), 0);
   }

   @SuppressLint({"InflateParams"})
   private void populateTextures() {
      if (this.textureContainer != null) {
         this.textureContainer.removeAllViews();
      }

      LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      for(int i = 0; i < CollageMixerApp.textureIcons.length; ++i) {
         RelativeLayout item = (RelativeLayout)inflater.inflate(R.layout.c9516, null);
         // Each swatch's view id equals its index in textureIcons, so a click can be mapped back
         // to the texture array.
         item.setId(i);
         item.setOnClickListener(new SwatchClickListener3(this));
         ((ImageView)item.findViewById(R.id.imageView9)).setImageResource(CollageMixerApp.textureIcons[i]);
         this.textureContainer.addView(item);
      }

   }

   /**
    * Returns the display size from DisplayMetrics, which can differ from getScreenSize on some
    * devices, for example by excluding system bars.
    */
   final Point getDisplaySize() {
      DisplayMetrics dm = this.getResources().getDisplayMetrics();
      Point point = new Point(dm.widthPixels, dm.heightPixels);
      return point;
   }

   /**
    * Opens the photo picker with request code 100; its result is handled in the matching case of
    * onActivityResult.
    */
   private void openPhotoPicker() {
      Intent intent = new Intent(this, PhotoPickerActivity.class);
      this.startActivityForResult(intent, 100);
   }

   /**
    * Re-places existing slot photos into the slots of another frame, keeping their bitmaps.
    * Example: with three photos and a sticker in the list and a new frame of two outlines, the
    * first two photos go to slots 0 and 1, and the third photo and the sticker are not re-added.
    */
   final void relayoutPhotos(int frameId) {
      float[][] shape = this.frameData.getDefaultShape(frameId);
      float[][][] pathArrayv = CollageMixerApp.getTransitionShape(frameId);
      // The list is copied before clearItems, because clearing empties the live list that the loop
      // reads.
      ArrayList images = new ArrayList(this.magicView.getPhoto());
      this.magicView.clearItems();
      int idx = 0;
      Iterator iterator = images.iterator();

      while(true) {
         while(true) {
            Object obj;
            do {
               if (!iterator.hasNext()) {
                  return;
               }

               obj = iterator.next();
            } while(!(obj instanceof TransformableImage));

            TransformableImage image = (TransformableImage)obj;
            // Only unflipped TransformableImage items count as slot photos. Flipped items
            // (stickers from onStickerSelected), other item types and photos beyond the last slot
            // path are not re-added. idx counts only placed photos, so photos fill slots in list
            // order.
            if (!image.isFlipped() && idx < pathArrayv.length) {
               float left = shape[idx][0];
               float top = shape[idx][1];
               float deltaW = 0.0F / 2.0F;
               float deltaH = 0.0F / 2.0F;
               boolean isStart = true;
               RectF bounds = new RectF(left - deltaW, top - deltaH, left + deltaW, top + deltaH);
               // As in addImageItem, computeDrawRect runs before the outline is built so that
               // scaleX and scaleY match this frame.
               RectF tempRect = this.computeDrawRect(this.screenSize, bounds);
               Path path = new Path();
               float[][] temp = pathArrayv[idx];

               for(int i = 0; i < temp.length; ++i) {
                  if (isStart) {
                     if (isStart) {
                        isStart = false;
                     } else {
                        isStart = true;
                     }

                     path.moveTo(temp[i][0] * this.scaleX + this.magicView.frameBounds.left, temp[i][1] * this.scaleY + this.magicView.frameBounds.top);
                  } else {
                     path.lineTo(temp[i][0] * this.scaleX + this.magicView.frameBounds.left, temp[i][1] * this.scaleY + this.magicView.frameBounds.top);
                  }
               }

               // Unlike addImageItem, which uses frame-relative bounds, re-placed photos get the
               // mapped screen rectangle as their bounds.
               image.setBounds(tempRect);
               image.setSelected(false);
               this.magicView.addItem(image);
               this.magicView.placeLastItem(this.getBaseContext(), tempRect, path);
               this.magicView.setLastItemSlot(idx);
               // The view is redrawn after each placed photo, not once at the end.
               this.magicView.invalidate();
               ++idx;
            }
         }
      }
   }

   /**
    * Formats a colour as upper-case hex. %06X pads to at least six digits; an int with any alpha
    * bits set prints all eight digits with alpha first, since Formatter prints negative ints as
    * unsigned.
    */
   private String toHexColor(int color) {
      return String.format("#%06X", color & ~0);
   }

   /**
    * Closes the first visible panel in a fixed order (text, draw, texture, sticker, sticker-text,
    * collage). Only when none is visible does it leave the screen. Drawing is turned off on every
    * back press.
    */
   private void handleBackPress() {
      this.magicView.setDrawingEnabled(false);
      this.magicView.setDrawingEnabled(false);
      if (this.textPanel.isShown()) {
         this.textPanel.setVisibility(View.GONE);
      } else if (this.drawLayout.isShown()) {
         this.drawLayout.setVisibility(View.GONE);
      } else if (this.textureLayout.isShown()) {
         this.textureLayout.setVisibility(View.GONE);
      } else if (this.stickerLayout.isShown()) {
         this.stickerLayout.setVisibility(View.GONE);
      } else if (this.stickerTextPanel.isShown()) {
         this.stickerTextPanel.setVisibility(View.GONE);
      } else if (this.collageLayout.isShown()) {
         this.collageLayout.setVisibility(View.GONE);
      } else {
         super.onBackPressed();
      }

   }

   /**
    * Renders magicView at its current size into a new ARGB_8888 bitmap, which is used for the save
    * check and the save task.
    */
   private Bitmap captureCollage() {
      Bitmap screenShot = Bitmap.createBitmap(this.magicView.getWidth(), this.magicView.getHeight(), Config.ARGB_8888);
      Canvas canvas = new Canvas(screenShot);
      this.magicView.draw(canvas);
      return screenShot;
   }

   /**
    * Creates a new full-screen text dialog on every call and re-binds all its view fields, so they
    * always point at the latest dialog. The keyboard is forced open once the listeners are set.
    */
   private void openTextDialog() {
      this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
      this.textDialog.setContentView(R.layout.c9532);
      this.textDialog.setCancelable(true);
      this.textDialog.setCanceledOnTouchOutside(true);
      this.textDialog.show();
      RelativeLayout container = (RelativeLayout)this.textDialog.findViewById(R.id.reltextgrid);
      // The grid area takes half the screen height stored in CollageApplication2.
      container.getLayoutParams().height = CollageApplication2.screenHeight / 2;
      this.keyboardButton = (ImageView)this.textDialog.findViewById(R.id.imgkeyboard);
      this.fontButton = (ImageView)this.textDialog.findViewById(R.id.imgfont);
      this.colorButton = (ImageView)this.textDialog.findViewById(R.id.imgcolor);
      this.textureButton = (ImageView)this.textDialog.findViewById(R.id.imgtexture);
      this.alignButton = (ImageView)this.textDialog.findViewById(R.id.imgalighment);
      this.textDoneButton = (ImageView)this.textDialog.findViewById(R.id.imgtextdones);
      this.textInput = (BackAwareEditText)this.textDialog.findViewById(R.id.customedittext);
      this.fontGrid = (GridView)this.textDialog.findViewById(R.id.gridviewfont);
      this.colorGrid = (GridView)this.textDialog.findViewById(R.id.gridviewcolor);
      this.freeColorGrid = (GridView)this.textDialog.findViewById(R.id.girdviewfreecolor);
      this.colorLayout = (LinearLayout)this.textDialog.findViewById(R.id.lintextcolor);
      this.opacitySeekBar = (SeekBar)this.textDialog.findViewById(R.id.seektextopocity);
      this.textInput.setGravity(Gravity.CENTER);
      // The new dialog starts centred, so the alignment cycle starts over too.
      this.alignmentState = 1;
      this.opacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener4(this));
      this.textDoneButton.setOnClickListener(new ApplyTextClickListener(this));
      this.textureButton.setOnClickListener(new FontTabClickListener(this));
      this.alignButton.setOnClickListener(new AlignToggleClickListener(this));
      this.colorButton.setOnClickListener(new ShowSecondPanelClickListener(this));
      this.fontButton.setOnClickListener(new ShowFirstPanelClickListener(this));
      this.keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));
      ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
   }

   /**
    * Builds a new full-screen sticker dialog on every call, with a grid backed by StickerAdapter
    * and one button per sticker category, each with its own listener. Stickers chosen in the grid
    * arrive in onStickerSelected, which closes the dialog.
    */
   private void openStickerDialog() {
      this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
      this.stickerDialog.setContentView(R.layout.c9523);
      this.stickerDialog.setCancelable(true);
      this.stickerDialog.setCanceledOnTouchOutside(true);
      this.stickerGrid = (GridView)this.stickerDialog.findViewById(R.id.gridviewstickers);
      this.stickerAdapter = new StickerAdapter(this, R.layout.c9529, StickerOptions.stickerIcons, this);
      this.stickerGrid.setAdapter(this.stickerAdapter);
      this.emojiSticker = (ImageView)this.stickerDialog.findViewById(R.id.imgstickeremoji);
      this.snapSticker = (ImageView)this.stickerDialog.findViewById(R.id.imgstickersnap);
      this.loveSticker = (ImageView)this.stickerDialog.findViewById(R.id.imgstickerlove);
      this.emoticonSticker = (ImageView)this.stickerDialog.findViewById(R.id.imgstickeremoticon);
      this.foodSticker = (ImageView)this.stickerDialog.findViewById(R.id.imgstickerfood);
      this.flowerSticker = (ImageView)this.stickerDialog.findViewById(R.id.imgstickerflower);
      this.handSticker = (ImageView)this.stickerDialog.findViewById(R.id.imgstickerhand);
      this.comicSticker = (ImageView)this.stickerDialog.findViewById(R.id.imgstickercomic);
      this.vectorSticker = (ImageView)this.stickerDialog.findViewById(R.id.imgstickervector);
      this.flagSticker = (ImageView)this.stickerDialog.findViewById(R.id.imgstickerflag);
      this.festivalSticker = (ImageView)this.stickerDialog.findViewById(R.id.imgstickerfestival);
      this.emojiSticker.setOnClickListener(new SelectOptionAClickListener(this));
      this.snapSticker.setOnClickListener(new SelectOptionBClickListener(this));
      this.loveSticker.setOnClickListener(new SelectOptionCClickListener(this));
      this.emoticonSticker.setOnClickListener(new SelectOptionDClickListener(this));
      this.foodSticker.setOnClickListener(new SelectOptionEClickListener(this));
      this.flowerSticker.setOnClickListener(new SelectOptionFClickListener(this));
      this.handSticker.setOnClickListener(new SelectOptionGClickListener(this));
      this.comicSticker.setOnClickListener(new SelectOptionHClickListener(this));
      this.vectorSticker.setOnClickListener(new SelectOptionIClickListener(this));
      this.flagSticker.setOnClickListener(new SelectOptionJClickListener(this));
      this.festivalSticker.setOnClickListener(new SelectOptionKClickListener(this));
      this.stickerDialog.show();
   }

   /**
    * Shows the interstitial if one is loaded; otherwise it starts a load and shows nothing this
    * time.
    */
   final void showInterstitial() {
      if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
         this.interstitialAd.show();
      } else {
         this.loadInterstitial();
      }

   }

   /**
    * Requests an ad only when none is loaded yet, tagged for child-directed treatment. It expects
    * the interstitialAd that onCreate creates.
    */
   final void loadInterstitial() {
      if (!this.interstitialAd.isLoaded()) {
         AdRequest adRequest = (new AdRequest.Builder()).tagForChildDirectedTreatment(true).build();
         this.interstitialAd.loadAd(adRequest);
      }

   }

   /**
    * Returns a new same-size ARGB_8888 bitmap holding a blurred silhouette of the input's alpha
    * with the original drawn over it. Any glow that would reach past the original edges is cut off
    * by the canvas size.
    */
   public Bitmap addShadow(Bitmap bitmap) {
      Bitmap mutableBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Config.ARGB_8888);
      Canvas c = new Canvas(mutableBitmap);
      c.drawColor(0, Mode.CLEAR);
      Paint paint = new Paint();
      // A SOLID blur of radius 15 keeps the shape's interior solid and adds a soft halo outside
      // it.
      paint.setMaskFilter(new BlurMaskFilter(15.0F, Blur.SOLID));
      int[] offsetXY = new int[2];
      // extractAlpha returns a mask grown by the blur and writes into offsetXY where it must be
      // drawn so that it lines up with the original.
      Bitmap b2 = bitmap.extractAlpha(paint, offsetXY);
      paint = new Paint();
      paint.setColor(-16777216);
      c.drawBitmap(b2, (float)offsetXY[0], (float)offsetXY[1], paint);
      // The temporary mask is recycled as soon as it is drawn; only mutableBitmap is returned.
      b2.recycle();
      c.drawBitmap(bitmap, 0.0F, 0.0F, (Paint)null);
      return mutableBitmap;
   }

   // Maps frame-relative bounds onto the view and stores the scale factors used for slot paths.
   public RectF computeDrawRect(Point screenSize, RectF bounds) {
      RectF result = new RectF();
      Bitmap img = this.magicView.getImage();
      float canvasWidth = (float)screenSize.x;
      float canvasHeight = (float)screenSize.y;
      // Dividing by 1 leaves the frame image size as it is; getImage must return a bitmap here or
      // this throws.
      int imgHeight = img.getHeight() / 1;
      int imgWidth = img.getWidth() / 1;
      // The free area is the screen minus the frame margin on both sides. Example: a 1080x1920
      // screen with frame left 40 and top 100 leaves 1000x1720.
      int freeAreaHeight = (int)(canvasHeight - this.magicView.frameBounds.top * 2.0F);
      int freeAreaWidth = (int)(canvasWidth - this.magicView.frameBounds.left * 2.0F);
      // Pixels per frame-image pixel on each axis. Continuing the example with a 1000x1600 image:
      // scaleX is 1000/1000 = 1.0 and scaleY is 1720/1600 = 1.075.
      float targetHeight = (float)freeAreaHeight * 1.0F / (float)imgHeight * 1.0F;
      float targetWidth = (float)freeAreaWidth * 1.0F / (float)imgWidth * 1.0F;
      this.scaleX = targetWidth;
      this.scaleY = targetHeight;
      float left = bounds.left;
      float right = bounds.right;
      float top = bounds.top;
      float bottom = bounds.bottom;
      // Left and top are scaled and shifted by the frame's top-left corner; a point (200, 300)
      // maps to (240, 422.5) in the example.
      float scaledLeft = left * targetWidth + this.magicView.frameBounds.left;
      float scaledTop = top * targetHeight + this.magicView.frameBounds.top;
      float scaledRight = right * targetWidth + this.magicView.frameBounds.right;
      float scaledBottom = bottom * targetHeight + this.magicView.frameBounds.bottom;
      result.set(scaledLeft, scaledTop, scaledRight, scaledBottom);
      return result;
   }

   /**
    * Opens a colour picker for either the brush or the text colour, as chosen by colorTextMode.
    * The dialog starts on a fixed colour, and its listener is handed the preferences object.
    */
   public void pickTextColor() {
      SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
      // colorTextMode picks the preference key. True reads "color_2", which applyText uses for new
      // text; false reads "color_1", which onCreate passes to setBrushColor.
      int selectedColor = colorTextMode ? pref.getInt("color_2", -845543) : pref.getInt("color_1", -845543);
      yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, -65536, true, new ColorPreferenceListener2(this, pref));
      dialog.show();
   }

   /**
    * Switches to another frame only when online. A new frame id is stored before the download task
    * starts, so choosing the same frame again does not reload it. The collage panel closes
    * whenever the device is online; when offline, a toast is shown and the frame id and panel stay
    * as they were.
    */
   @Override
   public void onFrameSelected(int frameId) {
      if (CollageApplication2.isOnline(this.getApplicationContext())) {
         if (this.frameId != frameId) {
            this.frameId = frameId;
            DownloadAndApplyTask2 downloadAndApplyTask2 = new DownloadAndApplyTask2(this);
            downloadAndApplyTask2.execute(new String[]{(String)EffectCache.selectedItems.get(CollageMixerApp.selectedIndex)});
         }

         this.collageLayout.setVisibility(View.GONE);
      } else {
         Toast.makeText(this.getApplicationContext(), "Please check your connection !!!", 0).show();
      }

   }

   /**
    * Called when a slot is tapped: it stores the one-based slot number, closes the text and draw
    * panels, turns drawing off and opens the photo picker.
    */
   @Override
   public void onValueChanged(int selection, int slotNumber) {
      this.selectedSlot = slotNumber;
      this.textPanel.setVisibility(View.GONE);
      this.drawLayout.setVisibility(View.GONE);
      this.magicView.setDrawingEnabled(false);
      this.openPhotoPicker();
   }

   /**
    * The font object's toString is an asset path; it restyles the dialog input and is kept in
    * fontName for the next applyText. createFromAsset throws if the asset is missing.
    */
   @Override
   public void onFontSelected(Object font) {
      Typeface tf = Typeface.createFromAsset(this.getAssets(), font.toString());
      this.textInput.setTypeface(tf);
      this.fontName = font.toString();
   }

   /**
    * A null item is ignored. An unflipped TransformableImage gets the photo menu; every other
    * item, including stickers and text, gets a yes/no dialog whose listeners receive that item.
    */
   @Override
   public void onItemAction(Object item, TouchInfo touchInfo, int slotNumber) {
      if (item != null) {
         Dialog bottomDialog;
         if (item instanceof TransformableImage && !((TransformableImage)item).isFlipped()) {
            // selectedItem and touchInfo are stored here so that later flip, effect or
            // change-photo actions know which photo and which touch point to use.
            this.selectedItem = (TransformableImage)item;
            this.touchInfo = touchInfo;
            bottomDialog = new Dialog(this);
            bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bottomDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            bottomDialog.setContentView(R.layout.c9520);
            // The photo menu cannot be cancelled, so it closes only through its own buttons.
            bottomDialog.setCancelable(false);
            bottomDialog.show();
            LinearLayout effectLayout = (LinearLayout)bottomDialog.findViewById(R.id.linear_effect);
            LinearLayout photoLayout = (LinearLayout)bottomDialog.findViewById(R.id.linear_changephoto);
            LinearLayout cancelLayout = (LinearLayout)bottomDialog.findViewById(R.id.layoutcancel);
            cancelLayout.setOnClickListener(new DismissDialogListener3(this, bottomDialog));
            ((LinearLayout)bottomDialog.findViewById(R.id.linear_flip)).setOnClickListener(new ProcessImageListener(this, bottomDialog, item));
            effectLayout.setOnClickListener(new OpenEditorListener2(this, bottomDialog, item));
            photoLayout.setOnClickListener(new OpenActivityListener(this, bottomDialog));
         } else {
            bottomDialog = new Dialog(this);
            bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bottomDialog.setContentView(R.layout.c958);
            bottomDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            bottomDialog.setCanceledOnTouchOutside(false);
            Button dialogButton = (Button)bottomDialog.findViewById(R.id.imageviewYes);
            Button no = (Button)bottomDialog.findViewById(R.id.imageviewNo);
            dialogButton.setOnClickListener(new ConfirmSelectionClickListener(this, item, bottomDialog));
            no.setOnClickListener(new DismissDialogClickListener(this, bottomDialog));
            bottomDialog.show();
         }

      }
   }

   /**
    * Adds the inline field's text as a movable, editable text item near the screen centre in the
    * saved text colour; empty text only shows a toast.
    */
   public void applyText() {
      this.magicView.setDrawingEnabled(false);
      // The text is read from the activity's inline textEdit, not from the dialog's textInput.
      String text = this.textEdit.getText().toString();
      if (TextUtils.isEmpty(text)) {
         Toast.makeText(this, "Please Add Text", 0).show();
      } else {
         int x = this.screenSize.x / 2;
         int y = this.screenSize.y / 2;
         Resources resources = this.getResources();
         SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
         int color = pref.getInt("color_2", -845543);
         // The text size is 35 dp in pixels: at density 3.0 it is 105 px.
         int size = (int)(35.0F * this.density);
         this.textSticker = new TextItem(text, this.fontName, size, color, this.toHexColor(color), resources, this.getBaseContext());
         this.textSticker.setEditable(true);
         this.textSticker.setMovable(true);
         this.magicView.addItem(this.textSticker);
         // Placement box to the left of and above the centre. Example: on a 1080x1920 screen at
         // size 105 the centre is (540, 960) and the box is (330, 910, 640, 960).
         this.magicView.placeLastItem(this, new RectF((float)x - 2.0F * (float)size, (float)y - 50.0F, (float)x + 100.0F, (float)y), (Path)null);
         this.magicView.invalidate();
      }
   }

   /**
    * Adds the chosen sticker drawable either through magicView's own resource path or as a
    * TransformableImage item, depending on useOverlay, then redraws.
    */
   @Override
   public void onStickerSelected(int drawable) {
      if (this.useOverlay) {
         this.magicView.addStickerResource(drawable);
      } else {
         TransformableImage image = new TransformableImage(BitmapFactory.decodeResource(this.getResources(), drawable), this.getResources());
         this.magicView.addItem(image);
         image.setClipEnabled(false);
         // The flipped flag marks the image as a sticker: onItemAction then shows the yes/no
         // dialog instead of the photo menu, and relayoutPhotos leaves it out. Clipping is off so
         // it is not cut to a slot outline.
         image.setFlipped(true);
         // placeSticker gets the frame image's width and height to position the sticker.
         int[] size = new int[]{this.magicView.getImage().getWidth(), this.magicView.getImage().getHeight()};
         this.magicView.placeSticker(this, true, size);
         if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
         }
      }

      this.magicView.invalidate();
   }

   /**
    * The value #123123 opens a custom colour picker instead of being applied; any other colour
    * goes straight to the dialog's text input.
    */
   @Override
   public void onTextColorSelected(int color) {
      if (Color.parseColor("#123123") == color) {
         yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, -65536, true, new TextColorListener2(this));
         dialog.show();
      } else {
         this.textInput.setTextColor(color);
      }

   }

   @Override
   public void onBackgroundColorSelected(int color) {
      // #f2f1f0 opens the picker and #123123 clears the background to transparent (0). Any other
      // value is applied as given. Every background choice first resets the opacity bar to fully
      // opaque: reset after, its listener would turn the cleared background opaque black.
      this.opacitySeekBar.setProgress(255);
      if (Color.parseColor("#f2f1f0") == color) {
         yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, -65536, true, new BackgroundColorListener2(this));
         dialog.show();
      } else if (Color.parseColor("#123123") == color) {
         this.backgroundColor = 0;
         this.textInput.setBackgroundColor(0);
      } else {
         this.backgroundColor = color;
         this.textInput.setBackgroundColor(color);
      }
   }

   // Draws the texture over the frame size and clears it wherever the frame image is transparent.
   protected Bitmap createMaskedTexture(int texture) {
      // The result is as large as the frame image, and the texture drawable is stretched over that
      // whole area.
      Bitmap base = this.magicView.getImage();
      int width = base.getWidth();
      int height = base.getHeight();
      Rect rect = new Rect(0, 0, width, height);
      // The texture has to be a BitmapDrawable; any other drawable type makes the cast throw.
      BitmapDrawable bd = (BitmapDrawable)this.getResources().getDrawable(texture);
      Bitmap overlay = Bitmap.createBitmap(rect.width(), rect.height(), Config.ARGB_8888);
      Canvas canvas = new Canvas(overlay);
      bd.setBounds(rect);
      bd.draw(canvas);
      // Both pixel buffers hold width times height ints; a 1000x1600 frame needs 1.6 million ints,
      // about 6.4 MB, per array.
      int[] overlayPixels = new int[rect.width() * rect.height()];
      int[] basePixels = new int[rect.width() * rect.height()];
      base.getPixels(basePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
      overlay.getPixels(overlayPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

      for(int i = 0; i < overlayPixels.length; ++i) {
         // Only pixels that are exactly 0, fully transparent with all colour bits zero, clear the
         // texture; a pixel with any other value keeps it.
         if (basePixels[i] == 0) {
            overlayPixels[i] = 0;
         }
      }

      overlay.setPixels(overlayPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
      return overlay;
   }

   /**
    * Works like createMaskedTexture but fills with a single colour instead of a texture, so the
    * colour shows only where the frame image is not fully transparent.
    */
   protected Bitmap createColorTexture(int color) {
      Bitmap base = this.magicView.getImage();
      int width = base.getWidth();
      int height = base.getHeight();
      Rect rect = new Rect(0, 0, width, height);
      Bitmap overlay = Bitmap.createBitmap(rect.width(), rect.height(), Config.ARGB_8888);
      Canvas canvas = new Canvas(overlay);
      canvas.drawColor(color);
      int[] overlayPixels = new int[rect.width() * rect.height()];
      int[] basePixels = new int[rect.width() * rect.height()];
      base.getPixels(basePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
      overlay.getPixels(overlayPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

      for(int i = 0; i < overlayPixels.length; ++i) {
         if (basePixels[i] == 0) {
            overlayPixels[i] = 0;
         }
      }

      overlay.setPixels(overlayPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
      return overlay;
   }

   /**
    * Handles only RESULT_OK (-1). Any other result marks this activity's own result as cancelled
    * for whoever started it.
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      String path;
      boolean gridMode;
      if (resultCode == -1) {
         switch(requestCode) {
         case 100:
            if (resultCode == -1 && data != null && data.getStringExtra("path") != null) {
               path = data.getStringExtra("path");
               ProcessPathTask task = new ProcessPathTask(this);
               task.execute(new String[]{path});
            }
            break;
         case 101:
            // Reading extras from a null intent throws here and is caught and logged, so a missing
            // result just does nothing.
            try {
               path = data.getExtras().getString("savepath");
               if (path != null) {
                  ApplyEffectTask effectTask = new ApplyEffectTask(this, path);
                  effectTask.execute(new String[]{path});
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         // A path from request 105 is handed to LoadPictureTask7 together with the path itself.
         case 105:
            if (resultCode == -1 && data != null) {
               path = data.getStringExtra("path");
               if (path != null) {
                  LoadPictureTask7 loadTask = new LoadPictureTask7(this, path);
                  loadTask.execute(new String[]{path});
               }
            }
            break;
         // The bitmapchanged flag is read into a local, defaulting to true when there are no
         // extras.
         case 200:
            gridMode = true;
            if (data != null) {
               Bundle b = data.getExtras();
               if (b != null) {
                  gridMode = b.getBoolean("bitmapchanged");
               }
            }
            break;
         }
      } else {
         this.setResult(RESULT_CANCELED);
      }
   }

   @Override
   public void onBackPressed() {
      this.handleBackPress();
   }

   /**
    * Each toolbar button hides the other panels and toggles its own. Drawing is on only for the
    * draw panel and its undo, redo, size and brush-colour buttons; the other panels turn it off.
    */
   @Override
   @SuppressLint({"InlinedApi"})
   public void onClick(View v) {
      if (v.getId() == R.id.imgdrawclick) {
         if (this.drawLayout.isShown()) {
            this.magicView.setDrawingEnabled(false);
            this.drawLayout.setVisibility(View.GONE);
         } else {
            this.magicView.setDrawingEnabled(true);
            this.textPanel.setVisibility(View.GONE);
            this.textureLayout.setVisibility(View.GONE);
            this.stickerLayout.setVisibility(View.GONE);
            this.stickerTextPanel.setVisibility(View.GONE);
            this.collageLayout.setVisibility(View.GONE);
            this.drawLayout.setVisibility(View.VISIBLE);
            this.drawLayout.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top));
         }
      } else if (v.getId() == R.id.imgstickerclick) {
         this.magicView.setDrawingEnabled(false);
         if (this.stickerLayout.getVisibility() == View.VISIBLE) {
            this.stickerLayout.setVisibility(View.GONE);
         } else {
            this.textPanel.setVisibility(View.GONE);
            this.stickerTextPanel.setVisibility(View.GONE);
            this.textureLayout.setVisibility(View.GONE);
            this.drawLayout.setVisibility(View.GONE);
            this.collageLayout.setVisibility(View.GONE);
            this.openStickerDialog();
         }
      } else if (v.getId() == R.id.imageViewDoneEmoji) {
         this.stickerLayout.setVisibility(View.GONE);
      } else if (v.getId() == R.id.imgclgclick) {
         this.magicView.setDrawingEnabled(false);
         if (this.collageLayout.getVisibility() == View.VISIBLE) {
            this.collageLayout.setVisibility(View.GONE);
         } else {
            this.textPanel.setVisibility(View.GONE);
            this.stickerTextPanel.setVisibility(View.GONE);
            this.textureLayout.setVisibility(View.GONE);
            this.drawLayout.setVisibility(View.GONE);
            this.stickerLayout.setVisibility(View.GONE);
            this.collageLayout.setVisibility(View.VISIBLE);
            this.collageLayout.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top));
         }
      } else if (v.getId() == R.id.imgtextureclick) {
         this.magicView.setDrawingEnabled(false);
         if (this.textureLayout.getVisibility() == View.VISIBLE) {
            this.textureLayout.setVisibility(View.GONE);
         } else {
            this.textureLayout.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top));
            this.textPanel.setVisibility(View.GONE);
            this.stickerLayout.setVisibility(View.GONE);
            this.stickerTextPanel.setVisibility(View.GONE);
            this.collageLayout.setVisibility(View.GONE);
            this.textureLayout.setVisibility(View.VISIBLE);
            this.drawLayout.setVisibility(View.GONE);
         }
      } else if (v.getId() == R.id.ingtexuredone) {
         this.textureLayout.setVisibility(View.GONE);
      } else if (v.getId() == R.id.imgtextclick) {
         this.magicView.setDrawingEnabled(false);
         if (this.textPanel.getVisibility() == View.VISIBLE) {
            this.textPanel.setVisibility(View.GONE);
         } else {
            this.stickerTextPanel.setVisibility(View.GONE);
            this.textureLayout.setVisibility(View.GONE);
            this.stickerLayout.setVisibility(View.GONE);
            this.collageLayout.setVisibility(View.GONE);
            this.drawLayout.setVisibility(View.GONE);
            this.openTextDialog();
         }
      } else if (v.getId() == R.id.dummy8) {
         // Undo and redo turn drawing on first, so the draw layer stays active afterwards.
         this.magicView.setDrawingEnabled(true);
         this.magicView.undo();
      } else if (v.getId() == R.id.dummy10) {
         this.magicView.setDrawingEnabled(true);
         this.magicView.redo();
      } else if (v.getId() == R.id.dummy12) {
         this.magicView.setDrawingEnabled(false);
         if (this.drawLayout.isShown()) {
            this.drawLayout.setVisibility(View.GONE);
         }
      } else if (v.getId() == R.id.dummy4) {
         // Toggles the brush-size bar between visible and invisible; invisible keeps its space in
         // the layout.
         this.magicView.setDrawingEnabled(true);
         if (this.sizeSeekBar.isShown()) {
            this.sizeSeekBar.setVisibility(View.INVISIBLE);
         } else {
            this.sizeSeekBar.setVisibility(View.VISIBLE);
         }
      } else if (v.getId() == R.id.dummy6) {
         // Picks the brush colour: colorTextMode false makes pickTextColor read color_1.
         this.magicView.setDrawingEnabled(true);
         this.colorTextMode = false;
         this.pickTextColor();
      } else if (v.getId() == R.id.imageViewDone) {
         this.applyText();
         this.textPanel.setVisibility(View.INVISIBLE);
         this.textPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.top_end));
         this.stickerTextPanel.setVisibility(View.VISIBLE);
      } else if (v.getId() == R.id.colorText) {
         this.magicView.setDrawingEnabled(false);
         this.colorTextMode = true;
         this.pickTextColor();
      } else if (v.getId() == R.id.imgtextdoning) {
         this.stickerTextPanel.setVisibility(View.GONE);
      } else if (v.getId() == R.id.imgsaveclick) {
         try {
            // Every slot must be filled before the collage can be saved.
            if (this.zIndex <= this.magicView.getSlotCount()) {
               // With three slots, three addImageItem calls raise zIndex from 1 to 4, and only
               // then does 4 <= 3 fail and allow the save.
               Toast.makeText(this, "Please Add All photo and than Save Collage !!!", 1).show();
            } else if (this.captureCollage() == null) {
               Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
            } else {
               try {
                  if (false) {
                     throw new FileNotFoundException();
                  }

                  this.saveDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                  this.saveDialog.setTitle("Please Wait");
                  this.saveDialog.setMessage("Saving Photo Collage...");
                  this.saveDialog.setIndeterminate(false);
                  this.saveDialog.setCancelable(false);
                  this.saveDialog.show();
                  // The progress dialog cannot be cancelled, so it stays until the save task
                  // closes it.
                  this.startSaveTask(this.captureCollage());
               } catch (FileNotFoundException e) {
                  e.printStackTrace();
               }
            }
         } catch (Exception e) {
         }
      }

   }

   /**
    * Layout click handler for the back button; it uses the same panel-closing order as the
    * hardware back key.
    */
   public void onClickBack(View v) {
      this.handleBackPress();
   }

   /**
    * Sets up ads, folders, the frame, magicView and the tool panels, then starts the online
    * download. The frame can come from the intent; otherwise frameId stays 0 and no frame bitmap
    * is loaded.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.c856);
      this.backgroundColor = 0;
      NativeAdUtils.enabled = true;
      this.interstitialAd = new InterstitialAd(this);
      this.interstitialAd.setAdUnitId(this.getString(R.string.ad_unit_id));
      this.interstitialAd.setAdListener(new AdClosedListener4(this));
      this.loadInterstitial();
      MobileAds.initialize(this, this.getString(R.string.APPID));
      NativeAdUtils.loadNativeAdWithSound(this);
      this.frameData = new CollageMixerApp();
      outputDir = new File(NativeAdUtils.effectsFolderPath);
      if (!outputDir.exists()) {
         outputDir.mkdirs();
      }

      File cacheDir = new File(NativeAdUtils.cacheFolderPath);
      if (!cacheDir.exists()) {
         cacheDir.mkdirs();
      }

      this.collageLayout = this.findViewById(R.id.includestyle);
      this.frameId = 0;
      Bundle extras = this.getIntent().getExtras();
      // The type extra is read only when a frame extra is present, so layoutType stays 0
      // otherwise.
      if (extras != null && extras.containsKey("frame")) {
         this.layoutType = extras.getInt("type");
         this.frameId = extras.getInt("frame");
      }

      this.magicView = (CollageView)this.findViewById(R.id.clgmagicview);
      this.magicView.setOnTapListener(this);
      this.magicView.setOnButtonClickListener(this);
      SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
      // The brush starts with the saved color_1 value, the same key pickTextColor uses when
      // colorTextMode is false.
      int backColor = pref.getInt("color_1", -845543);
      this.magicView.setBrushColor(backColor);
      this.sizeSeekBar = (SeekBar)this.findViewById(R.id.dummy2);
      // The brush-size bar runs from 0 to 50 and starts at 10.
      this.sizeSeekBar.setMax(50);
      this.sizeSeekBar.setProgress(10);
      this.sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener2(this));
      this.textureLayout = this.findViewById(R.id.includetexture);
      this.stickerLayout = this.findViewById(R.id.includesticker);
      this.stickerTextPanel = (LinearLayout)this.findViewById(R.id.includestickertexttypes);
      this.textureContainer = (LinearLayout)this.findViewById(R.id.lintextures);
      this.populateTextures();
      this.textureLayout.setVisibility(View.GONE);
      this.drawLayout = this.findViewById(R.id.meaningless3);
      // screenSize must be set before initFrame and before any computeDrawRect call.
      this.screenSize = getScreenSize(((WindowManager)this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
      this.addPhotoBitmap = this.loadBitmap(R.drawable.addphoto, false);
      if (this.frameId != 0) {
         // frameId is used directly as a drawable resource id here, decoded at its own pixel size.
         this.frameBitmap = this.loadBitmap(this.frameId, false);
         this.magicView.setFrameBitmap(this.frameBitmap);
         this.magicView.invalidate();
      }

      this.textEdit = (EditText)this.findViewById(R.id.textEdit);
      this.setupTextEdit();
      this.itemList.clear();
      this.textPanel = (LinearLayout)this.findViewById(R.id.incudetext);
      this.textPanel.setVisibility(View.INVISIBLE);
      // magicView gets getDefaultShape as a method reference so that it can look up slot shapes
      // for a frame id itself.
      this.magicView.setSlotSource(this.frameData::getDefaultShape);
      // initFrame needs screenSize and the add-photo bitmap, so both are set above.
      this.magicView.initFrame(this.frameId, this.addPhotoBitmap, this.screenSize);
      this.density = this.getResources().getDisplayMetrics().density;
      // A random texture from textureIcons is chosen, and text_font_12 is swapped for
      // lovetextures1. The masked texture reads magicView.getImage, so this has to follow
      // initFrame.
      this.textureResId = pickRandom(CollageMixerApp.textureIcons);
      if (this.textureResId == R.drawable.text_font_12) {
         this.textureResId = R.drawable.lovetextures1;
      }

      Bitmap textureBitmap = this.createMaskedTexture(this.textureResId);
      this.magicView.setImages(this.addShadow(textureBitmap));
      this.magicView.invalidate();
      // Fills the frame thumbnail strip for the current layout type, with this activity as the
      // listener.
      ThumbnailBuilder.populateThumbnails(this, (LinearLayout)this.findViewById(R.id.linear_frame), this, this.layoutType);

      // Any exception from the online check or from starting the download task is caught and
      // ignored.
      try {
         if (CollageApplication2.isOnline(this.getApplicationContext())) {
            DownloadImageTask3 downloadImageTask1 = new DownloadImageTask3(this);
            downloadImageTask1.execute(new String[]{EffectCache.currentPath});
         } else {
            Toast.makeText(this.getApplicationContext(), "Please check your connection !!!", 0).show();
         }
      } catch (Exception e) {
      }

   }

   /**
    * Deletes the temp folder under the app's DCIM folder on external storage. Failures are
    * ignored, so super.onDestroy always runs.
    */
   @Override
   protected void onDestroy() {
      try {
         FileUtils.deleteRecursive(Environment.getExternalStorageDirectory() + "/dcim/" + CollageConfig.appTag + "/temp");
      } catch (Exception e) {
      }

      super.onDestroy();
   }

   // Static access to the image-placement methods.
   static void access$1000(CollageEditorActivity5 receiver, String path) {
      receiver.addImageItem(path);
   }

   /**
    * Same pattern for replacing a photo: it passes the slot outline and the item to swap on to
    * replaceItemImage.
    */
   static void access$1100(CollageEditorActivity5 receiver, String path, Path shape, Object item) {
      receiver.replaceItemImage(path, shape, item);
   }
}
