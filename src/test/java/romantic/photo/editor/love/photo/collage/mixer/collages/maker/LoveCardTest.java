/*
 * Drives the Love Card flow end to end through EditorTestBase. The menu button opens
 * LoveCardActivity's frame grid, and a thumb tap starts CollageEditorActivity with the chosen
 * frame. Each test then works one of the editor's tools: save, the photo dialog, stickers and
 * text, the frame strip, or drawing. A photo enters by tapping the slot point that slot() derives
 * from the frame table, then answering the picker the editor started with a prepared file. Most
 * checks read rendered screen pixels at that point, so the expected colours depend on where the
 * frame places its slot.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Love Card frame screen and its editor, on the frames of the content stand-in's category 12. */
public class LoveCardTest extends EditorTestBase<CollageEditorActivity> {
    /**
     * The ARGB value that the stroke test expects a stroke to leave on screen when no brush colour
     * has been picked. The drawing test compares pixels on and off the stroke against it.
     */
    private static final int BRUSH = 0xFFF31919;

    /**
     * Hands the base class the menu button, the frame screen and editor classes, and accessors for
     * the editor's progress dialog and its magicView.
     */
    public LoveCardTest() {
        super(R.id.btnLoveCard, LoveCardActivity.class, CollageEditorActivity.class,
                editor -> editor.progressDialog, editor -> editor.magicView);
    }

    /** The menu's Love Card button, then a tap on the frame screen's thumb at position. */
    @Override
    protected Intent pickFrame(int position) throws Exception {
        // frameScreen comes from the base class and yields the frame screen opened from the menu.
        Activity frames = frameScreen();
        GridView grid = frames.findViewById(R.id.loadFrameGrid);
        // getChildAt returns null for a position that has not been laid out yet, so this waits
        // until the grid holds at least position + 1 children.
        waitFor(() -> grid.getChildCount() > position);
        grid.getChildAt(position).performClick();
        // getNextStartedActivity consumes the intent the thumb click started, so a later check
        // sees only what comes after it.
        return shadowOf(frames).getNextStartedActivity();
    }

    /** The on-screen point of the frame's slot, as the frame table places it on the display. */
    private float[] slot() {
        // The frame table gives slot points in a frame space 600 units wide. This scales them by
        // the width the frame takes on screen (screen width minus the left margin on both sides)
        // divided by 600, then shifts them by the frame's top-left. For example, a screen 1080
        // wide with left 40 gives scale 1000/600 ≈ 1.667, so a point at (300, 300) lands at (540,
        // 300 × 1.667 + top).
        float[] point = new CollageApplication4().getPointsByResId(editor.frameId)[0];
        float left = editor.magicView.frameBounds.left, top = editor.magicView.frameBounds.top;
        float scale = (editor.getScreenSize().x - 2 * left) / 600;
        return new float[]{point[0] * scale + left, point[1] * scale + top};
    }

    /**
     * Reads the screen pixel dx pixels to the right of point, on the same row, after truncating
     * the float coordinates to ints.
     */
    private int at(float[] point, int dx) {
        return screen().getPixel((int) point[0] + dx, (int) point[1]);
    }

    /** The activity the editor started for a result, answered with OK and the extra key = the file's path. */
    private ShadowActivity.IntentForResult answer(Class<?> expected, int request, String key, File file) throws Exception {
        // Waits through the base answer until the editor is no longer busy. It then checks the
        // request code: 100 fills an empty slot, 101 applies an effect and 105 changes the photo.
        ShadowActivity.IntentForResult started = answer(expected, key, file, () -> !busy());
        assertEquals(request, started.requestCode);
        return started;
    }

    /**
     * A tap on an empty slot starts the picker with request 100. That is why this helper works
     * only while the slot has no photo yet.
     */
    private void addPhoto(File file) throws Exception {
        tap(slot());
        answer(PhotoPickerActivity.class, 100, "path", file);
    }

    @Test
    public void theMenuOpensTheFrameScreenOfCategory12AndATapOpensTheEditorWithThatFrame() throws Exception {
        // Positions count from zero and the frame files from one, so position 2 maps to trans3 and
        // 003.png.
        Intent started = pickFrame(2);
        assertEquals(CollageEditorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(R.drawable.trans3, started.getIntExtra("frame", 0));
        // The gallery cache holds one entry per overlay id, which means the screen listed the
        // whole category.
        assertEquals(CollageApplication4.transOverlayIds.length, GalleryCache.items.size());
        assertTrue(GalleryCache.currentPath.endsWith("/frames/12/003.png"));
    }

    @Test
    public void offlineTheFrameScreenSaysSo() {
        offlineFrameScreen();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWarnsWhileTheSlotIsEmptyThenWritesTheCollageWithThePhotoClippedToItsSlot() throws Exception {
        openEditor(1);
        editor.findViewById(R.id.imgsaveclick).performClick();
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());

        // A tall 100x1000 photo fills the slot. The pixel halfway up the margin above the frame is
        // not red, which shows the photo is clipped to its slot rather than drawn past the frame.
        addPhoto(photo("tall.png", 100, 1000, Color.RED, Color.RED));
        float[] slot = slot();
        assertEquals(Color.RED, at(slot, 0));
        assertNotEquals(Color.RED, screen().getPixel((int) slot[0], (int) editor.magicView.frameBounds.top / 2));

        editor.findViewById(R.id.imgsaveclick).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // The saved PNG lives under dcim/appTag on external storage, named after selectedName. It
        // must be square and red at the slot point measured from the frame's top-left, which ties
        // the file's pixels to the on-screen frame.
        Bitmap saved = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/"
                + CollageConfig.appTag + "/" + CollageApplication3.selectedName + ".png");
        assertEquals(saved.getWidth(), saved.getHeight());
        assertEquals(Color.RED, saved.getPixel((int) (slot[0] - editor.magicView.frameBounds.left),
                (int) (slot[1] - editor.magicView.frameBounds.top)));
    }

    @Test
    public void thePhotoDialogsEffectChangeAndFlipReplaceThePhotoAndLeavingDropsTheTempFolder() throws Exception {
        openEditor(0);
        File red = photo("red.png", 400, 400, Color.RED, Color.RED);
        addPhoto(red);
        float[] slot = slot();

        // The effect screen receives the current photo's path as inputpath. Its returned file,
        // under savepath, replaces the photo, so the slot turns blue.
        tap(slot);
        click(ShadowDialog.getLatestDialog(), R.id.linear_effect);
        assertEquals(red.getPath(), answer(EffectActivity.class, 101, "savepath", photo("blue.png", 400, 400, Color.BLUE, Color.BLUE))
                .intent.getStringExtra("inputpath"));
        assertEquals(Color.BLUE, at(slot, 0));

        tap(slot);
        click(ShadowDialog.getLatestDialog(), R.id.linear_changephoto);
        // The new photo is green on its left half and yellow on its right, so the pixels 20 to
        // either side of the slot point tell which way the photo faces.
        answer(PhotoPickerActivity.class, 105, "path", photo("two.png", 400, 400, Color.GREEN, Color.YELLOW));
        assertEquals(Color.GREEN, at(slot, -20));
        assertEquals(Color.YELLOW, at(slot, 20));

        tap(slot);
        // Flip mirrors the photo in place, so the two sides swap colours. The photo list still
        // holds one item, which shows a flip replaces the photo rather than adding one.
        click(ShadowDialog.getLatestDialog(), R.id.linear_flip);
        settle();
        assertEquals(Color.YELLOW, at(slot, -20));
        assertEquals(Color.GREEN, at(slot, 20));
        assertEquals(1, editor.magicView.getPhoto().size());

        // Editing leaves a temp folder under dcim/appTag; destroying the activity must delete it.
        File temp = new File(Environment.getExternalStorageDirectory(), "dcim/" + CollageConfig.appTag + "/temp");
        assertTrue(temp.isDirectory());
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }

    @Test
    public void aStickerOfACategoryAndATextAreAddedOverThePhotoAndATapRemovesTheText() throws Exception {
        openEditor(0);
        addPhoto(photo("red.png", 400, 400, Color.RED, Color.RED));
        // The love category's first sticker closes the dialog and lands at index 1, above the
        // photo. It reports isFlipped true, which is the property LoveCollageTest's photoItem uses
        // to skip overlays.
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
        // Each tool button reveals its own grid. Colour choice 4 must match StickerData.list[4].
        click(text, R.id.imgfont);
        assertEquals(View.VISIBLE, text.findViewById(R.id.gridviewfont).getVisibility());
        click(text, R.id.imgcolor);
        GridView colours = text.findViewById(R.id.gridviewcolor);
        assertEquals(View.VISIBLE, colours.getVisibility());
        colours.getAdapter().getView(4, null, colours).performClick();
        assertEquals(Color.parseColor(StickerData.list[4]), editor.textEditor.getCurrentTextColor());
        // Done adds the text as a third item, above the photo and the sticker.
        click(text, R.id.imgtextdones);
        assertEquals(3, editor.magicView.getPhoto().size());

        // The text sits at the view's centre, so a tap there asks to delete it and Yes removes it.
        // The sticker must stay the same object at index 1. The centre pixel then shows the love
        // sticker's own centre pixel.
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
        openEditor(0);
        addPhoto(photo("red.png", 400, 400, Color.RED, Color.RED));
        editor.findViewById(R.id.imgclgclick).performClick();
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        // The strip shows one child per overlay id. Child 4 picks trans5, and the frame bitmap
        // must equal the downloaded 005.png.
        assertEquals(CollageApplication4.transOverlayIds.length, strip.getChildCount());
        strip.getChildAt(4).performClick();
        settle();
        assertEquals(R.drawable.trans5, editor.frameId);
        assertTrue(editor.magicView.getImage().sameAs(BitmapFactory.decodeFile("stubs/frames/12/005.png")));
        TransformableImage photo = (TransformableImage) editor.magicView.getPhoto().get(0);
        // slot() is recomputed from the new frameId, so the photo is checked against the new slot,
        // within one pixel, not the old one.
        assertEquals(slot()[1], photo.getCenterY(), 1);
        assertEquals(Color.RED, at(slot(), 0));
    }

    @Test
    public void aStrokeIsUndoneAndRedoneAndBackClosesThePanelThenLeaves() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgdrawclick).performClick();
        // A horizontal stroke runs along y 20 from x 40 to x 200, and x 120 lies on it. dummy8
        // undoes the stroke and dummy10 redoes it.
        touch(MotionEvent.ACTION_DOWN, 40, 20);
        touch(MotionEvent.ACTION_MOVE, 200, 20);
        touch(MotionEvent.ACTION_UP, 200, 20);
        float[] onStroke = {120, 20};
        assertEquals(BRUSH, at(onStroke, 0));
        editor.findViewById(R.id.dummy8).performClick();
        assertNotEquals(BRUSH, at(onStroke, 0));
        editor.findViewById(R.id.dummy10).performClick();
        assertEquals(BRUSH, at(onStroke, 0));

        // The first back only hides the meaningless3 panel; the second finishes the activity.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
