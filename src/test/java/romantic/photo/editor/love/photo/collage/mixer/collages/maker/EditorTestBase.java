package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.TextView;

import contentserver.FrameContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests of one collage kind share: the frame content stand-in serving stubs/frames, the storage
 * permissions, the menu button that opens the kind's frame screen, and its editor E, whose progress dialog
 * and collage view are named differently in each editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class EditorTestBase<E extends Activity> {
    private final int menuButton;
    private final Class<? extends Activity> frameScreen;
    private final Class<E> editorClass;
    private final Function<E, Dialog> progressDialog;
    private final Function<E, CollageView> collageView;
    private FrameContentServer server;
    protected ActivityController<E> controller;
    protected E editor;

    EditorTestBase(int menuButton, Class<? extends Activity> frameScreen, Class<E> editorClass,
            Function<E, Dialog> progressDialog, Function<E, CollageView> collageView) {
        this.menuButton = menuButton;
        this.frameScreen = frameScreen;
        this.editorClass = editorClass;
        this.progressDialog = progressDialog;
        this.collageView = collageView;
    }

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

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A width x height photo file, its left half one colour and its right half another. */
    static File photo(String name, int width, int height, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(right);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, width / 2, height);
        canvas.drawColor(left);
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The frame screen the menu's button of this kind opens. */
    protected Activity frameScreen() {
        CollageActivity menu = Robolectric.buildActivity(CollageActivity.class).setup().get();
        menu.findViewById(menuButton).performClick();
        return Robolectric.buildActivity(frameScreen, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /** The menu's button opens the frame screen; its cell `index` is tapped: the intent that starts. */
    protected abstract Intent pickFrame(int index) throws Exception;

    /** pickFrame, once the frame screen's grid lists all its `frames` frames. */
    protected Intent pickFrame(int index, int frames) throws Exception {
        Activity screen = frameScreen();
        GridView grid = screen.findViewById(R.id.loadFrameGrid);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(frames, grid.getAdapter().getCount());
        grid.getAdapter().getView(index, null, grid).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The frame screen opened with no network. */
    protected Activity offlineFrameScreen() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        return Robolectric.buildActivity(frameScreen).setup().get();
    }

    /** Starts the editor with `intent` and waits for its progress dialog to close. */
    protected void open(Intent intent) throws Exception {
        controller = Robolectric.buildActivity(editorClass, intent).setup();
        editor = controller.get();
        settle();
    }

    protected void openEditor(int index) throws Exception {
        open(pickFrame(index));
    }

    protected boolean busy() {
        return progressDialog.apply(editor).isShowing();
    }

    protected void settle() throws InterruptedException {
        waitFor(() -> !busy());
    }

    /** Hands `file` to the activity the editor started for a result, and waits until `placed`. */
    protected ShadowActivity.IntentForResult answer(Class<?> expected, String key, File file, BooleanSupplier placed) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).getNextStartedActivity();
        assertEquals(expected.getName(), started.intent.getComponent().getClassName());
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(key, file.getPath()));
        waitFor(placed);
        return started;
    }

    /** A touch on the editor's collage view at its point x, y. */
    protected void touch(int action, float x, float y) {
        collageView.apply(editor).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    protected void touch(int action, float[] point) {
        touch(action, point[0], point[1]);
    }

    /** A tap on the collage view at x, y; the latest dialog after it. */
    protected Dialog tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        idle();
        return ShadowDialog.getLatestDialog();
    }

    protected Dialog tap(float[] point) {
        return tap(point[0], point[1]);
    }

    protected Dialog tap(RectF point) {
        return tap(point.left, point.top);
    }

    /** What the collage view shows. */
    protected Bitmap screen() {
        CollageView view = collageView.apply(editor);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Adds "Hi" through the text dialog in font `font` of its grid (-1: none picked), then "Hi" through the
     * text panel: that item drawn alone.
     */
    protected Bitmap addText(int font) {
        editor.findViewById(R.id.imgtextclick).performClick();
        idle();
        Dialog text = ShadowDialog.getLatestDialog();
        ((TextView) text.findViewById(R.id.customedittext)).setText("Hi");
        if (font >= 0) {
            click(text, R.id.imgfont);
            GridView fonts = text.findViewById(R.id.gridviewfont);
            fonts.getAdapter().getView(font, null, fonts).performClick();
        }
        click(text, R.id.imgtextdones);
        ((TextView) editor.findViewById(R.id.textEdit)).setText("Hi");
        editor.findViewById(R.id.imageViewDone).performClick();
        CollageView view = collageView.apply(editor);
        List<Object> items = view.getPhoto();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        ((TransformableImage) items.get(items.size() - 1)).draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The colour the collage view shows at its point. */
    protected int pixel(float[] point) {
        return screen().getPixel((int) point[0], (int) point[1]);
    }
}
