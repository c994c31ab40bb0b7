package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import contentserver.FrameContentServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The 5 Photo Collage frame screen and its editor, CollageEditorActivity4, with the stand-in running. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FivePhotoCollageTest {
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN};
    private FrameContentServer server;
    private CollageEditorActivity4 editor;

    @Before
    public void startServer() throws Exception {
        server = new FrameContentServer(new File("stubs/frames"));
        ApiConfig.baseUrl = server.baseUrl();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The menu's 5 Photo Collage button opens the frame screen; its cell `index` is tapped. */
    private Intent pickFrame(int index) throws Exception {
        CollageActivity menu = Robolectric.buildActivity(CollageActivity.class).setup().get();
        menu.findViewById(R.id.btnFivePhoto).performClick();
        FivePhotoCollageActivity frames = Robolectric.buildActivity(FivePhotoCollageActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        GridView grid = frames.findViewById(R.id.loadFrameGrid);
        LoveCollageTest.waitFor(() -> grid.getAdapter() != null);
        assertEquals(FrameData.frameIds.length, grid.getAdapter().getCount());
        grid.getAdapter().getView(index, null, grid).performClick();
        return shadowOf(frames).getNextStartedActivity();
    }

    private ActivityController<CollageEditorActivity4> openEditor(int index) throws Exception {
        ActivityController<CollageEditorActivity4> controller = Robolectric.buildActivity(CollageEditorActivity4.class, pickFrame(index)).setup();
        editor = controller.get();
        LoveCollageTest.waitFor(() -> !editor.progressDialog.isShowing());
        return controller;
    }

    private static int framePixel(int index) {
        return BitmapFactory.decodeFile(String.format("stubs/frames/9/%03d.png", index + 1)).getPixel(0, 0);
    }

    /** A photo of one colour, larger than any slot. */
    private static File photo(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(Environment.getExternalStorageDirectory(), Integer.toHexString(color) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Where a point of the frame (0-600) lies on the screen. */
    private RectF onScreen(float x, float y) {
        return editor.computeScaledRect(editor.getDisplayPixelSize(), new RectF(x, y, x, y));
    }

    private void tap(float x, float y) {
        RectF at = onScreen(x, y);
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.left, at.top, 0));
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.left, at.top, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int pixel(Bitmap screen, float x, float y) {
        RectF at = onScreen(x, y);
        return screen.getPixel((int) at.left, (int) at.top);
    }

    private Bitmap screen() {
        Bitmap bitmap = Bitmap.createBitmap(editor.collageView.getWidth(), editor.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.collageView.draw(new Canvas(bitmap));
        return bitmap;
    }

    private int items() {
        return editor.collageView.getPhoto().size();
    }

    /** Hands `file` to the activity the editor started for a result, and waits for the photo to be placed. */
    private void answer(Class<?> expected, String key, File file) throws Exception {
        Intent started = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        shadowOf(editor).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(key, file.getPath()));
        LoveCollageTest.waitFor(() -> !editor.progressDialog.isShowing() && editor.collageView.getPhoto().stream()
                .anyMatch(item -> file.getPath().equals(((TransformableImage) item).getTag())));
    }

    private void addPhoto(float[] slot, File file) throws Exception {
        tap(slot[0], slot[1]);
        answer(PhotoPickerActivity.class, "path", file);
    }

    private Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theFrameScreenListsCategoryNineAndATapOpensTheEditorWithThatFrame() throws Exception {
        Intent intent = pickFrame(2);
        assertEquals(CollageEditorActivity4.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.trans3, intent.getIntExtra("frame", 0));
        assertTrue(BorderCache.currentPath.endsWith("/frames/9/003.png"));
        editor = Robolectric.buildActivity(CollageEditorActivity4.class, intent).setup().get();
        LoveCollageTest.waitFor(() -> !editor.progressDialog.isShowing());
        assertEquals(framePixel(2), editor.collageView.getImage().getPixel(0, 0));
        assertEquals(5, editor.collageView.getSlotCount());

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(FivePhotoCollageActivity.class).setup();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photosPickedIntoEverySlotLandClippedToThemAndOnlyThenSaveWritesAPng() throws Exception {
        openEditor(0);
        float[][] slots = new FrameData().getPositions(R.drawable.trans1);
        float[][][] shapes = FrameData.getVertices(R.drawable.trans1);
        for (int i = 0; i < 5; i++) {
            editor.findViewById(R.id.imgsaveclick).performClick();
            assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
            addPhoto(slots[i], photo(COLORS[i]));
        }
        Bitmap screen = screen();
        for (int x = 110; x < 500; x += 40) {
            for (int y = 110; y < 500; y += 40) {
                for (int i = 0; i < 5; i++) {
                    if (x > shapes[i][0][0] && x < shapes[i][2][0] && y > shapes[i][0][1] && y < shapes[i][2][1]) {
                        assertEquals(COLORS[i], pixel(screen, x, y));
                    }
                }
            }
        }

        assertNull(shadowOf(editor).getNextStartedActivity());
        editor.findViewById(R.id.imgsaveclick).performClick();
        LoveCollageTest.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/LoveCollage/" + CollageApplication3.selectedName + ".png");
        assertEquals(editor.getDisplayPixelSize().x, saved.getWidth());
        assertEquals(COLORS[4], saved.getPixel(saved.getWidth() * 5 / 6, saved.getHeight() * 3 / 4));
    }

    @Test
    public void thePhotoDialogsEffectChangeAndFlipReplaceThePhoto() throws Exception {
        ActivityController<CollageEditorActivity4> controller = openEditor(0);
        File first = photo(Color.RED);
        addPhoto(new float[]{450, 150}, first);

        tap(450, 150);
        click(ShadowDialog.getLatestDialog(), R.id.linear_effect);
        assertEquals(first.getPath(), shadowOf(editor).peekNextStartedActivityForResult().intent.getStringExtra("inputpath"));
        answer(EffectActivity.class, "savepath", photo(Color.GREEN));
        assertEquals(Color.GREEN, pixel(screen(), 450, 150));

        tap(450, 150);
        click(ShadowDialog.getLatestDialog(), R.id.linear_changephoto);
        answer(PhotoPickerActivity.class, "path", first);
        assertEquals(1, items());

        tap(450, 150);
        click(ShadowDialog.getLatestDialog(), R.id.linear_flip);
        LoveCollageTest.waitFor(() -> ((TransformableImage) editor.collageView.getPhoto().get(0)).getTag().contains("/temp/"));
        File flipped = new File(((TransformableImage) editor.collageView.getPhoto().get(0)).getTag());
        assertEquals(Color.RED, BitmapFactory.decodeFile(flipped.getPath()).getPixel(0, 0));
        assertEquals(1, items());

        tap(450, 150);
        click(ShadowDialog.getLatestDialog(), R.id.layoutcancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        controller.pause().stop().destroy();
        assertFalse(flipped.getParentFile().exists());
    }

    @Test
    public void aStickerAndATextAreAddedAndOneIsRemoved() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgstickerclick).performClick();
        Dialog stickers = click(ShadowDialog.getLatestDialog(), R.id.imgstickerfestival);
        GridView grid = stickers.findViewById(R.id.gridviewstickers);
        assertEquals(StickerData.FESTIVAL[0], grid.getAdapter().getItem(0));
        grid.getAdapter().getView(0, null, grid).performClick();
        assertFalse(stickers.isShowing());
        assertEquals(1, items());

        for (int i = 0; i < 2; i++) {
            editor.findViewById(R.id.imgtextclick).performClick();
            click(ShadowDialog.getLatestDialog(), R.id.imgalighment);
            assertEquals(Gravity.LEFT, editor.customEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        Dialog text = click(ShadowDialog.getLatestDialog(), R.id.imgtexture);
        editor.customEditText.setText("Hi");
        GridView backgrounds = text.findViewById(R.id.girdviewfreecolor);
        backgrounds.getAdapter().getView(1, null, backgrounds).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertEquals(0xFFFF0000, ((ColorDrawable) editor.customEditText.getBackground()).getColor());
        ((SeekBar) text.findViewById(R.id.seektextopocity)).setProgress(128);
        backgrounds.getAdapter().getView(0, null, backgrounds).performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.customEditText.getBackground()).getColor());
        click(text, R.id.imgtextdones);
        assertFalse(text.isShowing());
        assertEquals(2, items());

        TransformableImage added = (TransformableImage) editor.collageView.getPhoto().get(1);
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, added.getCenterX(), added.getCenterY(), 0));
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, added.getCenterX(), added.getCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog(), R.id.imageviewYes);
        assertEquals(1, items());
        assertFalse(editor.collageView.getPhoto().contains(added));
    }

    @Test
    public void aFrameChangeDownloadsThatFrameAndLaysThePhotosIntoItsSlots() throws Exception {
        openEditor(0);
        addPhoto(new float[]{300, 450}, photo(Color.BLUE));
        editor.findViewById(R.id.imgclgclick).performClick();
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        assertEquals(4, strip.getChildCount());
        strip.getChildAt(3).performClick();
        LoveCollageTest.waitFor(() -> editor.collageView.getImage().getPixel(0, 0) == framePixel(3) && !editor.progressDialog.isShowing());
        assertEquals(R.drawable.trans4, editor.frameId);
        assertEquals(View.GONE, editor.findViewById(R.id.includestyle).getVisibility());
        Bitmap screen = screen();
        assertEquals(Color.BLUE, pixel(screen, 100, 300));
        assertNotEquals(Color.BLUE, pixel(screen, 300, 300));

        editor.findViewById(R.id.imgtextureclick).performClick();
        ((LinearLayout) editor.findViewById(R.id.lintextures)).getChildAt(7).performClick();
        assertEquals(R.drawable.lovetextures7, editor.backgroundResId);
    }

    @Test
    public void aDrawnStrokeIsUndoneAndRedoneAndBackClosesThePanelThenLeaves() throws Exception {
        openEditor(1);
        editor.findViewById(R.id.imgdrawclick).performClick();
        RectF from = onScreen(150, 150), to = onScreen(450, 150);
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from.left, from.top, 0));
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, to.left, to.top, 0));
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to.left, to.top, 0));
        assertEquals(0xFFF31919, pixel(screen(), 300, 150));
        editor.findViewById(R.id.dummy8).performClick();
        assertNotEquals(0xFFF31919, pixel(screen(), 300, 150));
        editor.findViewById(R.id.dummy10).performClick();
        assertEquals(0xFFF31919, pixel(screen(), 300, 150));

        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
