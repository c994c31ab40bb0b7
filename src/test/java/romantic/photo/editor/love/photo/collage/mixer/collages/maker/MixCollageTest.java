package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static romantic.photo.editor.love.photo.collage.mixer.collages.maker.EffectActivityTest.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mix Photo Collage screens as the menu joins them, with the frame content stand-in serving
 * category 11: frames of 2, 3 and 4 slots (TemplateLayouts), each slot a plain part of the square.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MixCollageTest {
    private FrameContentServer server;
    private ActivityController<CollageEditorActivity6> controller;

    @Before
    public void startServer() throws Exception {
        server = new FrameContentServer(new File("stubs/frames"));
        ApiConfig.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A w x h photo: its left half left, its right half right. */
    private static String photo(String name, int w, int h, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(w / 2, 0, w, h);
        canvas.drawColor(right);
        File file = new File(Environment.getExternalStorageDirectory(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Opens the frame screen from the menu and taps frame `position`; the editor it opens. */
    private CollageEditorActivity6 open(int position) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
        CollageActivity menu = Robolectric.buildActivity(CollageActivity.class).setup().get();
        menu.findViewById(R.id.btnMixPhoto).performClick();
        MixPhotoCollageActivity frames = Robolectric.buildActivity(MixPhotoCollageActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        GridView grid = frames.findViewById(R.id.loadFrameGrid);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(TemplateLayouts.layoutIds.length, grid.getAdapter().getCount());
        grid.getAdapter().getView(position, null, grid).performClick();
        Intent intent = shadowOf(frames).getNextStartedActivity();
        assertEquals(CollageEditorActivity6.class.getName(), intent.getComponent().getClassName());
        assertEquals(TemplateLayouts.layoutIds[position], intent.getIntExtra("frame", 0));
        controller = Robolectric.buildActivity(CollageEditorActivity6.class, intent).setup();
        CollageEditorActivity6 editor = controller.get();
        waitFor(() -> !editor.progressDialog.isShowing());
        return editor;
    }

    /** Where frame pixel x, y of the editor's frame lies on its collage view. */
    private static float[] at(CollageEditorActivity6 editor, float x, float y) {
        CollageView view = editor.collageView;
        float scale = (editor.getResources().getDisplayMetrics().widthPixels - 2 * view.frameBounds.left) / view.getImage().getWidth();
        return new float[]{x * scale + view.frameBounds.left, y * scale + view.frameBounds.top};
    }

    private static void touch(CollageView view, int action, float[] xy) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0], xy[1], 0));
    }

    private static void tap(CollageEditorActivity6 editor, float x, float y) {
        float[] xy = at(editor, x, y);
        touch(editor.collageView, MotionEvent.ACTION_DOWN, xy);
        touch(editor.collageView, MotionEvent.ACTION_UP, xy);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour the collage shows at frame pixel x, y. */
    private static int pixel(CollageEditorActivity6 editor, float x, float y) {
        CollageView view = editor.collageView;
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        float[] xy = at(editor, x, y);
        return shot.getPixel((int) xy[0], (int) xy[1]);
    }

    /** The activity the editor started for requestCode returns path under extra. */
    private static void answer(CollageEditorActivity6 editor, int requestCode, Class<?> started, String extra, String path) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        assertEquals(started.getName(), request.intent.getComponent().getClassName());
        shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(extra, path));
        waitFor(() -> !editor.progressDialog.isShowing());
    }

    /** Taps the empty slot around frame pixel x, y and picks path for it. */
    private void fill(CollageEditorActivity6 editor, float x, float y, String path) throws Exception {
        tap(editor, x, y);
        answer(editor, 100, PhotoPickerActivity.class, "path", path);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFrameScreenOpensTheTappedFrameDownloadedAndSaysWhenOffline() throws Exception {
        CollageEditorActivity6 editor = open(2);
        assertEquals(4, editor.collageView.getSlotCount());
        int[] served = new int[1];
        BitmapFactory.decodeFile("stubs/frames/11/003.png").getPixels(served, 0, 1, 0, 0, 1, 1);
        assertEquals(served[0], editor.collageView.getImage().getPixel(0, 0));

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MixPhotoCollageActivity frames = Robolectric.buildActivity(MixPhotoCollageActivity.class).setup().get();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
        assertNull(((GridView) frames.findViewById(R.id.loadFrameGrid)).getAdapter());
    }

    @Test
    public void photosLandClippedInTheirSlotsAndSaveNeedsThemAll() throws Exception {
        CollageEditorActivity6 editor = open(0);
        fill(editor, 150, 300, photo("red", 400, 400, Color.RED, Color.RED));
        click(editor, R.id.imgsaveclick);
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());

        fill(editor, 450, 300, photo("blue", 400, 400, Color.BLUE, Color.BLUE));
        assertEquals(Color.RED, pixel(editor, 290, 300));
        assertEquals(Color.BLUE, pixel(editor, 310, 300));
        click(editor, R.id.imgsaveclick);
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/LoveCollage/" + CollageApplication3.selectedName + ".png");
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2));
    }

    @Test
    public void thePhotoDialogFlipsChangesAndAppliesAnEffect() throws Exception {
        CollageEditorActivity6 editor = open(0);
        fill(editor, 150, 300, photo("halves", 400, 400, Color.RED, Color.BLUE));
        assertEquals(Color.RED, pixel(editor, 70, 300));
        tap(editor, 150, 300);
        click(ShadowDialog.getLatestDialog(), R.id.linear_flip);
        waitFor(() -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Color.BLUE, pixel(editor, 70, 300));

        tap(editor, 150, 300);
        click(ShadowDialog.getLatestDialog(), R.id.linear_changephoto);
        answer(editor, 105, PhotoPickerActivity.class, "path", photo("green", 400, 400, Color.GREEN, Color.GREEN));
        assertEquals(Color.GREEN, pixel(editor, 70, 300));

        tap(editor, 150, 300);
        click(ShadowDialog.getLatestDialog(), R.id.linear_effect);
        answer(editor, 101, EffectActivity.class, "savepath", photo("yellow", 400, 400, Color.YELLOW, Color.YELLOW));
        assertEquals(Color.YELLOW, pixel(editor, 70, 300));
        assertEquals(1, editor.collageView.getPhoto().size());

        tap(editor, 150, 300);
        click(ShadowDialog.getLatestDialog(), R.id.layoutcancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        File temp = new File(Environment.getExternalStorageDirectory(), "dcim/LoveCollage/temp");
        assertEquals(1, temp.list().length);
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        controller.destroy();
        assertFalse(temp.exists());
    }

    @Test
    public void aStickerAndATextAreAddedAndTheTextRemoved() throws Exception {
        CollageEditorActivity6 editor = open(1);
        click(editor, R.id.imgstickerclick);
        GridView stickers = ShadowDialog.getLatestDialog().findViewById(R.id.gridviewstickers);
        stickers.getAdapter().getView(0, null, stickers).performClick();
        click(editor, R.id.imgtextclick);
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.customedittext)).setText("Hi");
        click(text, R.id.imgtexture);
        GridView backgrounds = text.findViewById(R.id.girdviewfreecolor);
        backgrounds.getAdapter().getView(4, null, backgrounds).performClick();
        ((SeekBar) text.findViewById(R.id.seektextopocity)).setProgress(100);
        backgrounds.getAdapter().getView(0, null, backgrounds).performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.customEditText.getBackground()).getColor());
        click(text, R.id.imgalighment);
        assertEquals(Gravity.LEFT, editor.customEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(text, R.id.imgtextdones);
        assertEquals(2, editor.collageView.getPhoto().size());
        Object added = editor.collageView.getPhoto().get(1);

        tap(editor, 300, 300);
        click(ShadowDialog.getLatestDialog(), R.id.imageviewYes);
        assertEquals(1, editor.collageView.getPhoto().size());
        assertFalse(editor.collageView.getPhoto().contains(added));

        click(editor, R.id.imgtextclick);
        click(ShadowDialog.getLatestDialog(), R.id.imgalighment);
        assertEquals(Gravity.LEFT, editor.customEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void aFrameChangeLaysThePhotosOutAgainAndSaveFollowsTheNewSlots() throws Exception {
        CollageEditorActivity6 editor = open(1);
        fill(editor, 300, 150, photo("red", 400, 400, Color.RED, Color.RED));
        fill(editor, 150, 450, photo("blue", 400, 400, Color.BLUE, Color.BLUE));
        fill(editor, 450, 450, photo("green", 400, 400, Color.GREEN, Color.GREEN));
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        click(editor, R.id.imgclgclick);
        strip.getChildAt(0).performClick();
        waitFor(() -> !editor.progressDialog.isShowing());
        assertEquals(2, editor.collageView.getSlotCount());
        assertEquals(Color.RED, pixel(editor, 290, 300));
        assertEquals(Color.BLUE, pixel(editor, 310, 300));

        click(editor, R.id.imgclgclick);
        strip.getChildAt(1).performClick();
        waitFor(() -> !editor.progressDialog.isShowing());
        assertEquals(Color.RED, pixel(editor, 300, 150));
        assertEquals(Color.BLUE, pixel(editor, 150, 450));
        click(editor, R.id.imgsaveclick);
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStrokeIsUndoneAndRedone() throws Exception {
        CollageEditorActivity6 editor = open(0);
        click(editor, R.id.imgdrawclick);
        touch(editor.collageView, MotionEvent.ACTION_DOWN, at(editor, 100, 100));
        touch(editor.collageView, MotionEvent.ACTION_MOVE, at(editor, 500, 100));
        touch(editor.collageView, MotionEvent.ACTION_UP, at(editor, 500, 100));
        assertEquals(0xFFF31919, pixel(editor, 300, 100));
        click(editor, R.id.dummy8);
        assertEquals(0, pixel(editor, 300, 100));
        click(editor, R.id.dummy10);
        assertEquals(0xFFF31919, pixel(editor, 300, 100));
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertFalse(editor.isFinishing());
    }
}
