package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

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

/** The Love Card frame screen and its editor, on the frames of the content stand-in's category 12. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoveCardTest {
    private static final int BRUSH = 0xFFF31919;
    private FrameContentServer server;
    private ActivityController<CollageEditorActivity> controller;
    private CollageEditorActivity editor;

    @Before
    public void setUp() throws Exception {
        server = new FrameContentServer(new File("stubs/frames"));
        ApiConfig.baseUrl = server.baseUrl();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The menu's Love Card button, then a tap on the frame screen's thumb at position. */
    private static Intent pickFrame(int position) throws Exception {
        CollageActivity menu = Robolectric.buildActivity(CollageActivity.class).setup().get();
        menu.findViewById(R.id.btnLoveCard).performClick();
        LoveCardActivity frames = Robolectric.buildActivity(LoveCardActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        GridView grid = frames.findViewById(R.id.loadFrameGrid);
        EffectActivityTest.waitFor(() -> grid.getChildCount() > position);
        grid.getChildAt(position).performClick();
        return shadowOf(frames).getNextStartedActivity();
    }

    private void open(int position) throws Exception {
        controller = Robolectric.buildActivity(CollageEditorActivity.class, pickFrame(position)).setup();
        editor = controller.get();
        settle();
    }

    private void settle() throws Exception {
        EffectActivityTest.waitFor(() -> !editor.progressDialog.isShowing());
    }

    /** The on-screen point of the frame's slot, as the frame table places it on the display. */
    private float[] slot() {
        float[] point = new CollageApplication4().getPointsByResId(editor.frameId)[0];
        float left = editor.magicView.frameBounds.left, top = editor.magicView.frameBounds.top;
        float scale = (editor.getScreenSize().x - 2 * left) / 600;
        return new float[]{point[0] * scale + left, point[1] * scale + top};
    }

    private void touch(int action, float x, float y) {
        editor.magicView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void tap(float[] at) {
        touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(MotionEvent.ACTION_UP, at[0], at[1]);
        idle();
    }

    private Bitmap shot() {
        Bitmap shot = Bitmap.createBitmap(editor.magicView.getWidth(), editor.magicView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.magicView.draw(new Canvas(shot));
        return shot;
    }

    private int at(float[] point, int dx) {
        return shot().getPixel((int) point[0] + dx, (int) point[1]);
    }

    /** A photo file, its left half one colour and its right half another. */
    private static String photo(String name, int w, int h, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(right);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, w / 2, h);
        canvas.drawColor(left);
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The activity the editor started for a result, answered with OK and the extra key=value. */
    private ShadowActivity.IntentForResult answer(Class<?> expected, int request, String key, String value) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(expected.getName(), started.intent.getComponent().getClassName());
        assertEquals(request, started.requestCode);
        shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(key, value));
        settle();
        return started;
    }

    private void addPhoto(String path) throws Exception {
        tap(slot());
        answer(PhotoPickerActivity.class, 100, "path", path);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    @Test
    public void theMenuOpensTheFrameScreenOfCategory12AndATapOpensTheEditorWithThatFrame() throws Exception {
        Intent started = pickFrame(2);
        assertEquals(CollageEditorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(R.drawable.trans3, started.getIntExtra("frame", 0));
        assertEquals(CollageApplication4.transOverlayIds.length, GalleryCache.items.size());
        assertTrue(GalleryCache.currentPath.endsWith("/frames/12/003.png"));
    }

    @Test
    public void offlineTheFrameScreenSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(LoveCardActivity.class).setup();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWarnsWhileTheSlotIsEmptyThenWritesTheCollageWithThePhotoClippedToItsSlot() throws Exception {
        open(1);
        editor.findViewById(R.id.imgsaveclick).performClick();
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());

        addPhoto(photo("tall.png", 100, 1000, Color.RED, Color.RED));
        float[] slot = slot();
        assertEquals(Color.RED, at(slot, 0));
        assertNotEquals(Color.RED, shot().getPixel((int) slot[0], (int) editor.magicView.frameBounds.top / 2));

        editor.findViewById(R.id.imgsaveclick).performClick();
        EffectActivityTest.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/"
                + CollageConfig.appTag + "/" + CollageApplication3.selectedName + ".png");
        assertEquals(saved.getWidth(), saved.getHeight());
        assertEquals(Color.RED, saved.getPixel((int) (slot[0] - editor.magicView.frameBounds.left),
                (int) (slot[1] - editor.magicView.frameBounds.top)));
    }

    @Test
    public void thePhotoDialogsEffectChangeAndFlipReplaceThePhotoAndLeavingDropsTheTempFolder() throws Exception {
        open(0);
        String red = photo("red.png", 400, 400, Color.RED, Color.RED);
        addPhoto(red);
        float[] slot = slot();

        tap(slot);
        click(ShadowDialog.getLatestDialog(), R.id.linear_effect);
        assertEquals(red, answer(EffectActivity.class, 101, "savepath", photo("blue.png", 400, 400, Color.BLUE, Color.BLUE))
                .intent.getStringExtra("inputpath"));
        assertEquals(Color.BLUE, at(slot, 0));

        tap(slot);
        click(ShadowDialog.getLatestDialog(), R.id.linear_changephoto);
        answer(PhotoPickerActivity.class, 105, "path", photo("two.png", 400, 400, Color.GREEN, Color.YELLOW));
        assertEquals(Color.GREEN, at(slot, -20));
        assertEquals(Color.YELLOW, at(slot, 20));

        tap(slot);
        click(ShadowDialog.getLatestDialog(), R.id.linear_flip);
        settle();
        assertEquals(Color.YELLOW, at(slot, -20));
        assertEquals(Color.GREEN, at(slot, 20));
        assertEquals(1, editor.magicView.getPhoto().size());

        File temp = new File(Environment.getExternalStorageDirectory(), "dcim/" + CollageConfig.appTag + "/temp");
        assertTrue(temp.isDirectory());
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }

    @Test
    public void aStickerOfACategoryAndATextAreAddedOverThePhotoAndATapRemovesTheText() throws Exception {
        open(0);
        addPhoto(photo("red.png", 400, 400, Color.RED, Color.RED));
        editor.findViewById(R.id.imgstickerclick).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        click(stickers, R.id.imgstickerlove);
        GridView grid = stickers.findViewById(R.id.gridviewstickers);
        grid.getAdapter().getView(0, null, grid).performClick();
        assertFalse(stickers.isShowing());
        TransformableImage sticker = (TransformableImage) editor.magicView.getPhoto().get(1);
        assertTrue(sticker.isFlipped());

        editor.findViewById(R.id.imgtextclick).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.customedittext)).setText("Love");
        click(text, R.id.imgfont);
        assertEquals(View.VISIBLE, text.findViewById(R.id.gridviewfont).getVisibility());
        click(text, R.id.imgcolor);
        GridView colours = text.findViewById(R.id.gridviewcolor);
        assertEquals(View.VISIBLE, colours.getVisibility());
        colours.getAdapter().getView(4, null, colours).performClick();
        assertEquals(Color.parseColor(StickerData.list[4]), editor.textEditor.getCurrentTextColor());
        click(text, R.id.imgtextdones);
        assertEquals(3, editor.magicView.getPhoto().size());

        float[] centre = {editor.magicView.getWidth() / 2f, editor.magicView.getHeight() / 2f};
        tap(centre);
        click(ShadowDialog.getLatestDialog(), R.id.imageviewYes);
        assertEquals(2, editor.magicView.getPhoto().size());
        assertSame(sticker, editor.magicView.getPhoto().get(1));
        Bitmap love = BitmapFactory.decodeResource(editor.getResources(), StickerData.LOVE[0]);
        assertEquals(love.getPixel(love.getWidth() / 2, love.getHeight() / 2), at(centre, 0));
    }

    @Test
    public void aFrameFromTheStripIsDownloadedAndThePhotoLaidOutInItsSlot() throws Exception {
        open(0);
        addPhoto(photo("red.png", 400, 400, Color.RED, Color.RED));
        editor.findViewById(R.id.imgclgclick).performClick();
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        assertEquals(CollageApplication4.transOverlayIds.length, strip.getChildCount());
        strip.getChildAt(4).performClick();
        settle();
        assertEquals(R.drawable.trans5, editor.frameId);
        assertTrue(editor.magicView.getImage().sameAs(BitmapFactory.decodeFile("stubs/frames/12/005.png")));
        TransformableImage photo = (TransformableImage) editor.magicView.getPhoto().get(0);
        assertEquals(slot()[1], photo.getCenterY(), 1);
        assertEquals(Color.RED, at(slot(), 0));
    }

    @Test
    public void aStrokeIsUndoneAndRedoneAndBackClosesThePanelThenLeaves() throws Exception {
        open(0);
        editor.findViewById(R.id.imgdrawclick).performClick();
        touch(MotionEvent.ACTION_DOWN, 40, 20);
        touch(MotionEvent.ACTION_MOVE, 200, 20);
        touch(MotionEvent.ACTION_UP, 200, 20);
        float[] onStroke = {120, 20};
        assertEquals(BRUSH, at(onStroke, 0));
        editor.findViewById(R.id.dummy8).performClick();
        assertNotEquals(BRUSH, at(onStroke, 0));
        editor.findViewById(R.id.dummy10).performClick();
        assertEquals(BRUSH, at(onStroke, 0));

        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
