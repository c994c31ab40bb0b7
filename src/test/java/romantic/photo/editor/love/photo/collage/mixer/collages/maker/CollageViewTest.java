package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The collage view alone in an activity: a 600x600 frame on a 300x500 canvas lies at (0,100)-(300,600),
 * scaled by 0.5, so the slots at 150,300 and 450,300 sit at 75,250 and 225,250.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageViewTest {
    private static final int FRAME = Color.BLUE, PHOTO = Color.RED, PLUS = 0xFF2E7D32;
    private Activity activity;
    private CollageView view;
    private int[] slotTap;
    private Object tapped;
    private TouchInfo where;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new CollageView(activity);
        activity.setContentView(view);
        view.setOnButtonClickListener((previous, slot) -> slotTap = new int[]{previous, slot});
        view.setOnTapListener((item, touch, index) -> { tapped = item; where = touch; });
        view.setSlotSource(id -> id == 1 ? new float[][]{{150, 300}, {450, 300}} : new float[][]{{100, 100}, {300, 300}, {500, 500}});
        view.setFrameBitmap(frame());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        view.initFrame(1, BitmapFactory.decodeResource(activity.getResources(), R.drawable.addphoto, options), new Point(300, 500));
    }

    private static Bitmap frame() {
        Bitmap frame = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(FRAME);
        canvas.clipRect(20, 20, 580, 580);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        return frame;
    }

    private Bitmap shot() {
        Bitmap shot = Bitmap.createBitmap(300, 500, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    private void touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** A photo in slot 1, clipped to the left half of the frame, as the editors add one. */
    private TransformableImage addPhoto() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PHOTO);
        TransformableImage photo = new TransformableImage(bitmap, activity.getResources());
        Path clip = new Path();
        clip.addRect(0, 100, 150, 600, Path.Direction.CW);
        view.addItem(photo);
        view.placeLastItem(activity, new RectF(75, 250, 75, 250), clip);
        view.setLastItemSlot(0);
        return photo;
    }

    @Test
    public void emptySlotsShowPlaceholdersAndATapReportsTheSlot() {
        Bitmap shot = shot();
        assertEquals(PLUS, shot.getPixel(75, 250));
        assertEquals(PLUS, shot.getPixel(225, 250));
        assertEquals(FRAME, shot.getPixel(3, 250));
        tap(225, 250);
        assertEquals(1, slotTap[0]);
        assertEquals(2, slotTap[1]);
        assertNull(tapped);
    }

    @Test
    public void aStickerOverAnEmptySlotsPlaceholderTakesTheTap() {
        TransformableImage sticker = new TransformableImage(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888), activity.getResources());
        sticker.setClipEnabled(false);
        sticker.setFlipped(true);
        view.addItem(sticker);
        view.placeLastItem(activity, new RectF(225, 250, 225, 250), null);
        tap(225, 250);
        assertSame(sticker, tapped);
        assertNull(slotTap);
    }

    @Test
    public void slotCountFollowsTheFrameAndANullFrameIsIgnored() {
        assertEquals(2, view.getSlotCount());
        Bitmap other = frame();
        view.setFrame(other, 2);
        assertEquals(3, view.getSlotCount());
        view.setFrame(null, 1);
        assertSame(other, view.getImage());
        assertEquals(3, view.getSlotCount());
    }

    @Test
    public void aPhotoIsDrawnUnderTheFrameClippedToItsSlot() {
        addPhoto();
        Bitmap shot = shot();
        assertEquals(PHOTO, shot.getPixel(75, 250));
        assertEquals(PHOTO, shot.getPixel(140, 250));
        assertEquals(0, shot.getPixel(160, 250));
        assertEquals(FRAME, shot.getPixel(3, 250));
        assertEquals(PLUS, shot.getPixel(225, 250));
    }

    @Test
    public void aPhotoIsTappedDraggedAndPinchedButNotMovedOffScreen() {
        TransformableImage photo = addPhoto();
        tap(50, 260);
        assertSame(photo, tapped);
        assertEquals(50, where.getX(), 0);
        assertEquals(260, where.getY(), 0);
        assertNull(slotTap);

        tapped = null;
        touch(MotionEvent.ACTION_DOWN, 75, 250);
        touch(MotionEvent.ACTION_MOVE, 95, 260);
        touch(MotionEvent.ACTION_UP, 95, 260);
        assertEquals(95, photo.getCenterX(), 0.01);
        assertEquals(260, photo.getCenterY(), 0.01);
        assertNull(tapped);

        touch(MotionEvent.ACTION_DOWN, 55, 250);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 55, 250, 95, 250);
        touch(MotionEvent.ACTION_MOVE, 35, 250, 115, 250);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 35, 250, 115, 250);
        touch(MotionEvent.ACTION_UP, 35, 250);
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(95, photo.getCenterX(), 0.01);

        touch(MotionEvent.ACTION_DOWN, 95, 260);
        touch(MotionEvent.ACTION_MOVE, 495, 260);
        touch(MotionEvent.ACTION_UP, 495, 260);
        assertEquals(95, photo.getCenterX(), 0.01);
    }

    @Test
    public void drawingModeDrawsAStrokeThatUndoRemovesAndRedoRestores() {
        view.setDrawingEnabled(true);
        view.setBrushColor(Color.YELLOW);
        view.setBrushSize(20);
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 250, 50);
        touch(MotionEvent.ACTION_UP, 250, 50);
        assertEquals(Color.YELLOW, shot().getPixel(150, 58));
        view.undo();
        assertEquals(0, shot().getPixel(150, 58));
        view.redo();
        assertEquals(Color.YELLOW, shot().getPixel(150, 58));

        tap(75, 250);
        assertNull(slotTap);
    }

    @Test
    public void anItemNotYetPlacedBreaksNeitherTheDrawingNorTheHitTest() {
        view.addItem(new TransformableImage(null, activity.getResources()));
        assertEquals(FRAME, shot().getPixel(3, 250));
        tap(150, 400);
        assertNull(tapped);
    }
}
