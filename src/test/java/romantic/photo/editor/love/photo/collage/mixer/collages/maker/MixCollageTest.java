/*
 * Drives the Mix Photo Collage flow through EditorTestBase: the menu opens
 * MixPhotoCollageActivity's frames, and a tap opens CollageEditorActivity6 with its collageView.
 * Tests name points in frame-image pixels, and at() maps them to screen coordinates, so the same
 * numbers hold on any display. Photos enter through fill, which taps an empty slot and answers the
 * picker's request 100. The tests cover opening and offline behaviour, clipping and save rules,
 * the photo dialog, stickers and text, fonts, relayout on a frame change, and strokes.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mix Photo Collage screens as the menu joins them, with the frame content stand-in serving
 * category 11: frames of 2, 3 and 4 slots (TemplateLayouts), each slot a plain part of the square.
 */
public class MixCollageTest extends EditorTestBase<CollageEditorActivity6> {
    public MixCollageTest() {
        super(R.id.btnMixPhoto, MixPhotoCollageActivity.class, CollageEditorActivity6.class,
                editor -> editor.progressDialog, editor -> editor.collageView);
    }

    @Override
    protected Intent pickFrame(int position) throws Exception {
        // The base two-argument pickFrame is given the number of frames the screen should list,
        // one per TemplateLayouts entry.
        return pickFrame(position, TemplateLayouts.layoutIds.length);
    }

    /** Opens the frame screen from the menu and taps frame `position`; then the editor it opens. */
    private void open(int position) throws Exception {
        // The started intent must name the editor and carry layoutIds[position] as the frame
        // before the editor opens.
        Intent intent = pickFrame(position);
        assertEquals(CollageEditorActivity6.class.getName(), intent.getComponent().getClassName());
        assertEquals(TemplateLayouts.layoutIds[position], intent.getIntExtra("frame", 0));
        open(intent);
    }

    /** Where frame pixel x, y of the editor's frame lies on its collage view. */
    private float[] at(float x, float y) {
        CollageView view = editor.collageView;
        // scale = (display width − 2 × left margin) / frame image width. With width 1080, left 40
        // and a 600-wide image, scale is 1000/600, so frame x 300 maps to 540.
        float scale = (editor.getResources().getDisplayMetrics().widthPixels - 2 * view.frameBounds.left) / view.getImage().getWidth();
        return new float[]{x * scale + view.frameBounds.left, y * scale + view.frameBounds.top};
    }

    /** The activity the editor started for requestCode returns the file's path under extra. */
    private void answer(int requestCode, Class<?> started, String extra, File file) throws Exception {
        // Also checks the request code, which tells a fill (100), a change (105) and an effect
        // (101) apart.
        assertEquals(requestCode, answer(started, extra, file, () -> !busy()).requestCode);
    }

    /** Taps the empty slot around frame pixel x, y and picks file for it. */
    private void fill(float x, float y, File file) throws Exception {
        // Only valid while the slot is empty, since a tap on a filled slot opens the photo dialog
        // instead of the picker.
        tap(at(x, y));
        answer(100, PhotoPickerActivity.class, "path", file);
    }

    /**
     * Runs pending main-thread work after the click, so toasts, dialogs and layout changes are in
     * place before the next check.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void theFrameScreenOpensTheTappedFrameDownloadedAndSaysWhenOffline() throws Exception {
        open(2);
        // Frame 2 has four slots. Reading one pixel through getPixels gives the same value as
        // getPixel at (0, 0).
        assertEquals(4, editor.collageView.getSlotCount());
        int[] served = new int[1];
        BitmapFactory.decodeFile("stubs/frames/11/003.png").getPixels(served, 0, 1, 0, 0, 1, 1);
        assertEquals(served[0], editor.collageView.getImage().getPixel(0, 0));

        // Offline, the toast appears and the frame grid never gets an adapter.
        Activity frames = offlineFrameScreen();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
        assertNull(((GridView) frames.findViewById(R.id.loadFrameGrid)).getAdapter());
    }

    @Test
    public void photosLandClippedInTheirSlotsAndSaveNeedsThemAll() throws Exception {
        open(0);
        // Frame 0 splits the square at x 300 into a left and a right slot. With only the left one
        // filled, save must warn.
        fill(150, 300, photo("red.png", 400, 400, Color.RED, Color.RED));
        click(editor, R.id.imgsaveclick);
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());

        fill(450, 300, photo("blue.png", 400, 400, Color.BLUE, Color.BLUE));
        // Frame x 290 and 310 sit just either side of the split. Red and blue there show each
        // photo clipped to its own slot.
        assertEquals(Color.RED, pixel(at(290, 300)));
        assertEquals(Color.BLUE, pixel(at(310, 300)));
        click(editor, R.id.imgsaveclick);
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/LoveCollage/" + CollageApplication3.selectedName + ".png");
        // The saved image is red a quarter of the way across, inside the left slot.
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2));
    }

    @Test
    public void thePhotoDialogFlipsChangesAndAppliesAnEffect() throws Exception {
        open(0);
        fill(150, 300, photo("halves.png", 400, 400, Color.RED, Color.BLUE));
        // Frame x 70 lies in the red left half of the photo. The flip reports success by toast and
        // turns that point blue.
        assertEquals(Color.RED, pixel(at(70, 300)));
        tap(at(150, 300));
        click(ShadowDialog.getLatestDialog(), R.id.linear_flip);
        waitFor(() -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Color.BLUE, pixel(at(70, 300)));

        tap(at(150, 300));
        click(ShadowDialog.getLatestDialog(), R.id.linear_changephoto);
        // Change (105) and then effect (101) each replace the photo; the list still holds one
        // item.
        answer(105, PhotoPickerActivity.class, "path", photo("green.png", 400, 400, Color.GREEN, Color.GREEN));
        assertEquals(Color.GREEN, pixel(at(70, 300)));

        tap(at(150, 300));
        click(ShadowDialog.getLatestDialog(), R.id.linear_effect);
        answer(101, EffectActivity.class, "savepath", photo("yellow.png", 400, 400, Color.YELLOW, Color.YELLOW));
        assertEquals(Color.YELLOW, pixel(at(70, 300)));
        assertEquals(1, editor.collageView.getPhoto().size());

        tap(at(150, 300));
        // Cancel closes the dialog. Exactly one file is then in temp, and destroying the editor
        // after back deletes the folder.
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
        // Frame 1 has no photos here, so the sticker and the text are the only two items once Done
        // is pressed.
        open(1);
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
        // Background 0 resets the text background to transparent, even after an opacity was set.
        backgrounds.getAdapter().getView(0, null, backgrounds).performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.customEditText.getBackground()).getColor());
        click(text, R.id.imgalighment);
        assertEquals(Gravity.LEFT, editor.customEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(text, R.id.imgtextdones);
        assertEquals(2, editor.collageView.getPhoto().size());
        Object added = editor.collageView.getPhoto().get(1);

        // A tap at the centre lands on the text, and Yes removes exactly that item.
        tap(at(300, 300));
        click(ShadowDialog.getLatestDialog(), R.id.imageviewYes);
        assertEquals(1, editor.collageView.getPhoto().size());
        assertFalse(editor.collageView.getPhoto().contains(added));

        // A new text dialog answers a single alignment tap with left again.
        click(editor, R.id.imgtextclick);
        click(ShadowDialog.getLatestDialog(), R.id.imgalighment);
        assertEquals(Gravity.LEFT, editor.customEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void theFontPickedInTheTextDialogDrawsTheText() throws Exception {
        open(0);
        // Text rendered with font 2 must differ from text rendered with argument -1.
        assertFalse(addText(-1).sameAs(addText(2)));
    }

    @Test
    public void aFrameChangeLaysThePhotosOutAgainAndSaveFollowsTheNewSlots() throws Exception {
        open(1);
        // Frame 1 has a top slot and two bottom slots.
        fill(300, 150, photo("red.png", 400, 400, Color.RED, Color.RED));
        fill(150, 450, photo("blue.png", 400, 400, Color.BLUE, Color.BLUE));
        fill(450, 450, photo("green.png", 400, 400, Color.GREEN, Color.GREEN));
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        click(editor, R.id.imgclgclick);
        // Moving to two-slot frame 0 puts the first photo on the left and the second on the right,
        // so green has no slot.
        strip.getChildAt(0).performClick();
        waitFor(() -> !editor.progressDialog.isShowing());
        assertEquals(2, editor.collageView.getSlotCount());
        assertEquals(Color.RED, pixel(at(290, 300)));
        assertEquals(Color.BLUE, pixel(at(310, 300)));

        click(editor, R.id.imgclgclick);
        // Going back to frame 1 restores red at the top and blue at bottom left. Save still warns,
        // because the third slot lost its green photo.
        strip.getChildAt(1).performClick();
        waitFor(() -> !editor.progressDialog.isShowing());
        assertEquals(Color.RED, pixel(at(300, 150)));
        assertEquals(Color.BLUE, pixel(at(150, 450)));
        click(editor, R.id.imgsaveclick);
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStrokeIsUndoneAndRedone() throws Exception {
        open(0);
        click(editor, R.id.imgdrawclick);
        // The stroke runs across frame y 100 from x 100 to x 500, and x 300 lies on it. After undo
        // (dummy8) that point reads 0 because nothing else is drawn there; redo (dummy10) restores
        // the stroke.
        touch(MotionEvent.ACTION_DOWN, at(100, 100));
        touch(MotionEvent.ACTION_MOVE, at(500, 100));
        touch(MotionEvent.ACTION_UP, at(500, 100));
        assertEquals(0xFFF31919, pixel(at(300, 100)));
        click(editor, R.id.dummy8);
        assertEquals(0, pixel(at(300, 100)));
        click(editor, R.id.dummy10);
        assertEquals(0xFFF31919, pixel(at(300, 100)));
        // With the draw panel open, back closes only the panel and leaves the editor running.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertFalse(editor.isFinishing());
    }
}
