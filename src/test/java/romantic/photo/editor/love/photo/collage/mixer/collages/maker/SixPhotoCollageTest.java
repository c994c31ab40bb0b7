/*
 * Tests for the six-photo editor, run through EditorTestBase with the menu button, frame screen,
 * editor class and accessors for the editor's save dialog and collage view. SLOTS gives one point
 * inside each slot in the frame's 600-unit space and COLORS a distinct solid colour per slot. A
 * sampled pixel therefore shows which photo landed where on screen or in the saved PNG. at maps
 * frame points onto the view, addPhoto taps a slot and answers the picker, and answer waits until
 * the photo shows and the dialog is gone. The tests cover frame choice, the save rule, photo
 * dialogs, stickers and text, textures and drawing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The 6 Photo Collage: menu, frame screen (category 10) and CollageEditorActivity5. */
public class SixPhotoCollageTest extends EditorTestBase<CollageEditorActivity5> {
    /**
     * One colour per slot, indexed like SLOTS, so slot 3's photo is solid yellow.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA};
    /**
     * Computed once per class; each row's first two values serve as an x, y point inside that
     * slot, in the same 0 to 600 space that the save test scales by width / 600.
     */
    private static final float[][] SLOTS = new CollageMixerApp().getDefaultShape(R.drawable.trans1);

    public SixPhotoCollageTest() {
        super(R.id.btnSixPhoto, SixPhotoCollageActivity.class, CollageEditorActivity5.class,
                editor -> editor.saveDialog, editor -> editor.magicView);
    }

    @Override
    protected Intent pickFrame(int index) throws Exception {
        // The six-photo frame screen is expected to offer 15 frames; the frame strip test checks
        // the same count.
        return pickFrame(index, 15);
    }

    private static int framePixel(int index) {
        // Reads the top-left pixel of frame index + 1, padded to three digits, e.g. index 6 reads
        // 007.png; comparing it with the editor's frame image shows which frame loaded.
        return BitmapFactory.decodeFile(String.format("stubs/frames/10/%03d.png", index + 1)).getPixel(0, 0);
    }

    private static File photo(String name, int color) throws Exception {
        return photo(name, 400, 400, color, color);
    }

    /** Where the frame point x, y lies on the collage view. */
    private RectF at(float x, float y) {
        // A zero-size rect maps a single point; its left and top are the view position that tap
        // and shown use.
        return editor.computeDrawRect(editor.getDisplaySize(), new RectF(x, y, x, y));
    }

    private TransformableImage item(int index) {
        return (TransformableImage) editor.magicView.getPhoto().get(index);
    }

    /** Hands `file` to the activity the editor started for a result; waits until item `index` shows it. */
    private void answer(Class<?> expected, String key, File file, int index) throws Exception {
        // The size check keeps item(index) from going out of range before the photo is added, and
        // waiting for the save dialog to close means the load has finished.
        answer(expected, key, file, () -> editor.magicView.getPhoto().size() > index && file.getPath().equals(item(index).getTag())
                && !editor.saveDialog.isShowing());
    }

    private void addPhoto(int slot) throws Exception {
        tap(at(SLOTS[slot][0], SLOTS[slot][1]));
        // The expected index is the list's size before the tap, so each new photo must appear at
        // the end, e.g. index 0 for the first.
        answer(PhotoPickerActivity.class, "path", photo(slot + ".png", COLORS[slot]), editor.magicView.getPhoto().size());
    }

    private int shown(RectF point) {
        // Samples the screen at the point's left and top, truncated to whole pixels.
        return screen().getPixel((int) point.left, (int) point.top);
    }

    @Test
    public void theFrameScreenListsCategoryTenAndATapOpensTheEditorWithThatFrame() throws Exception {
        Intent intent = pickFrame(6);
        assertEquals(CollageEditorActivity5.class.getName(), intent.getComponent().getClassName());
        // Index 6 must map to the seventh frame resource and the seventh file in category 10.
        assertEquals(R.drawable.trans7, intent.getIntExtra("frame", 0));
        assertTrue(EffectCache.currentPath.endsWith("/frames/10/007.png"));

        open(intent);
        assertEquals(framePixel(6), editor.magicView.getImage().getPixel(0, 0));
    }

    @Test
    public void offlineTheFrameScreenSaysSo() {
        offlineFrameScreen();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photosLandClippedInEverySlotAndSaveWritesThemOnlyWhenAllSixAreIn() throws Exception {
        openEditor(0);
        // Only slots 0 to 4 are filled, so the first save attempt must be refused.
        for (int slot = 0; slot < 5; slot++) {
            addPhoto(slot);
        }
        editor.findViewById(R.id.imgsaveclick).performClick();
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        // The refusal shows a toast and starts nothing.
        assertNull(shadowOf(editor).getNextStartedActivity());

        addPhoto(5);
        editor.findViewById(R.id.imgsaveclick).performClick();
        // The save finishes in the background; peek leaves the intent in place for the next line
        // to take.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory(),
                "dcim/LoveCollage/" + CollageApplication3.selectedName + ".png").getPath());
        // The PNG is as wide as the display size, so slot points scale by width / 600, e.g. 300
        // maps to 540 on a 1080-wide save.
        assertEquals(editor.getDisplaySize().x, saved.getWidth());
        float scale = saved.getWidth() / 600f;
        for (int slot = 0; slot < 6; slot++) {
            assertEquals(COLORS[slot], saved.getPixel((int) (SLOTS[slot][0] * scale), (int) (SLOTS[slot][1] * scale)));
        }
    }

    @Test
    public void thePhotoDialogsEffectChangeAndFlipEachReplaceThePhoto() throws Exception {
        openEditor(0);
        addPhoto(2);
        RectF slot = at(SLOTS[2][0], SLOTS[2][1]);

        click(tap(slot), R.id.linear_effect);
        // The effect screen receives the path of the photo currently in slot 2.
        assertEquals(photo("2.png", COLORS[2]).getPath(), shadowOf(editor).peekNextStartedActivityForResult().intent.getStringExtra("inputpath"));
        answer(EffectActivity.class, "savepath", photo("effect.png", Color.GRAY), 0);
        // The effect's result replaces the slot's photo on screen.
        assertEquals(Color.GRAY, shown(slot));

        click(tap(slot), R.id.linear_changephoto);
        // A 60 by 40 photo with a red left half and a blue right half, so a flip shows as swapped
        // edge colours.
        File first = photo("halves.png", 60, 40, Color.RED, Color.BLUE);
        answer(PhotoPickerActivity.class, "path", first, 0);

        click(tap(slot), R.id.linear_flip);
        // The flip writes a new file, so the wait ends once item 0's tag no longer points at the
        // original.
        waitFor(() -> !first.getPath().equals(item(0).getTag()) && !editor.saveDialog.isShowing());
        File flipped = new File(item(0).getTag());
        Bitmap mirrored = BitmapFactory.decodeFile(flipped.getPath());
        assertEquals(Color.BLUE, mirrored.getPixel(0, 0));
        assertEquals(Color.RED, mirrored.getPixel(mirrored.getWidth() - 1, 0));

        controller.pause().stop().destroy();
        // Destroying the editor removes the folder that held the flipped file.
        assertFalse(flipped.getParentFile().exists());
    }

    @Test
    public void aStickerAndATextAreAddedAndOneIsRemoved() throws Exception {
        openEditor(0);
        addPhoto(2);
        editor.findViewById(R.id.imgstickerclick).performClick();
        // The flag category opens a grid whose first item is the first flag sticker; tapping it
        // closes the dialog and adds item 1.
        Dialog stickers = click(ShadowDialog.getLatestDialog(), R.id.imgstickerflag);
        GridView grid = stickers.findViewById(R.id.gridviewstickers);
        assertEquals(StickerData.FLAG[0], grid.getAdapter().getItem(0));
        grid.getAdapter().getView(0, null, grid).performClick();
        assertFalse(stickers.isShowing());
        assertTrue(item(1).isFlipped());

        editor.findViewById(R.id.imgtextclick).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        editor.textInput.setText("Hi");
        click(text, R.id.imgtextdones);
        assertFalse(text.isShowing());
        // After the photo and the sticker, the text is item 2.
        Object added = item(2);

        RectF centre = new RectF(editor.getDisplaySize().x / 2f, editor.getDisplaySize().y / 2f, 0, 0);
        // Tapping the centre and confirming Yes removes the item there; the list drops from three
        // to two and the text is the one gone.
        click(tap(centre), R.id.imageviewYes);
        assertEquals(2, editor.magicView.getPhoto().size());
        assertFalse(editor.magicView.getPhoto().contains(added));
    }

    @Test
    public void noBackgroundStaysClearAfterOpacityAndAReopenedDialogAlignsLeftFirst() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgtextclick).performClick();
        Dialog text = click(ShadowDialog.getLatestDialog(), R.id.imgtexture);
        GridView backgrounds = text.findViewById(R.id.girdviewfreecolor);
        // Background 4 is picked and its opacity changed, then background 0; the opacity change
        // must not leave the cleared background tinted.
        backgrounds.getAdapter().getView(4, null, backgrounds).performClick();
        ((SeekBar) text.findViewById(R.id.seektextopocity)).setProgress(128);
        backgrounds.getAdapter().getView(0, null, backgrounds).performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.textInput.getBackground()).getColor());

        click(text, R.id.imgalighment);
        text.dismiss();
        editor.findViewById(R.id.imgtextclick).performClick();
        // One alignment click in a reopened dialog gives left, so the alignment cycle starts again
        // with each dialog.
        click(ShadowDialog.getLatestDialog(), R.id.imgalighment);
        assertEquals(Gravity.LEFT, editor.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void aFrameChangeDownloadsThatFrameAndKeepsThePhotos() throws Exception {
        openEditor(0);
        addPhoto(0);
        editor.findViewById(R.id.imgclgclick).performClick();
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        // The strip shows 15 frames, matching pickFrame's count.
        assertEquals(15, strip.getChildCount());
        strip.getChildAt(4).performClick();
        // Waits until the frame image matches 005.png and loading is over, then checks the frame
        // id and that slot 0 still shows its photo.
        waitFor(() -> editor.magicView.getImage().getPixel(0, 0) == framePixel(4) && !editor.saveDialog.isShowing());
        assertEquals(R.drawable.trans5, editor.frameId);
        assertEquals(COLORS[0], shown(at(SLOTS[0][0], SLOTS[0][1])));
        // Choosing a frame hides the style panel.
        assertEquals(View.GONE, editor.findViewById(R.id.includestyle).getVisibility());
    }

    @Test
    public void aTextureOrAColourFillsTheFrameBorder() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgtextureclick).performClick();
        LinearLayout textures = editor.findViewById(R.id.lintextures);
        textures.getChildAt(5).performClick();
        int texture = BitmapFactory.decodeResource(editor.getResources(), R.drawable.lovetextures5).getPixel(0, 0);
        // Frame point (10, 300) lies on the border, which takes the top-left colour of texture 5.
        assertEquals(texture, shown(at(10, 300)));
        textures.getChildAt(0).performClick();
        // Child 0 opens a colour dialog; its positive button fills the border with that colour.
        click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertEquals(0xFFFF0000, shown(at(10, 300)));
    }

    @Test
    public void aStrokeInThePickedColourAndSizeIsUndoneAndRedoneAndBackClosesThePanelThenLeaves() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgdrawclick).performClick();
        // dummy6 opens the colour dialog and dummy2 sets the size to 30 before the stroke.
        editor.findViewById(R.id.dummy6).performClick();
        click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        ((SeekBar) editor.findViewById(R.id.dummy2)).setProgress(30);
        touch(MotionEvent.ACTION_DOWN, 40, 120);
        touch(MotionEvent.ACTION_MOVE, 200, 120);
        // This point lies 12 px below the stroke's line, so it is covered only when the stroke is
        // thick enough.
        RectF edge = new RectF(120, 132, 0, 0);
        assertEquals(0xFFFF0000, shown(edge));
        // dummy8 undoes the stroke and dummy10 redoes it.
        editor.findViewById(R.id.dummy8).performClick();
        assertNotEquals(0xFFFF0000, shown(edge));
        editor.findViewById(R.id.dummy10).performClick();
        assertEquals(0xFFFF0000, shown(edge));

        // The first Back only closes the drawing panel; the second leaves the editor.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
