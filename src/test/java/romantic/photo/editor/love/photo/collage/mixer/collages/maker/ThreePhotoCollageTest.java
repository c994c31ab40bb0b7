/*
 * Tests for the three-photo editor, run through EditorTestBase with the menu button, frame screen,
 * editor class and accessors for the progress dialog and collage view. The frame is a 0 to 600
 * square with slot centres at x 100, 300 and 500, y 300. at maps those points to the screen
 * through mapRectToImage. holds finds a photo by its file path, and answer waits for a placed file
 * and a closed progress dialog. The tests cover frame choice, the save rule, photo dialogs,
 * stickers and styled text, frame changes, textures and drawing.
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
import android.os.Looper;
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

public class ThreePhotoCollageTest extends EditorTestBase<CollageEditorActivity3> {
    /**
     * One solid colour per slot, in left-to-right slot order.
     */
    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE};

    public ThreePhotoCollageTest() {
        super(R.id.btnThreePhoto, ThreePhotoCollageActivity.class, CollageEditorActivity3.class,
                editor -> editor.progressDialog, editor -> editor.collageView);
    }

    @Override
    protected Intent pickFrame(int index) throws Exception {
        // The frame count is taken from FrameTemplates2.frameIds, the same length the frame strip
        // test expects.
        return pickFrame(index, FrameTemplates2.frameIds.length);
    }

    /** A square photo larger than a slot, its left half one colour and its right half another. */
    private static File square(String name, int left, int right) throws Exception {
        return photo(name, 300, 300, left, right);
    }

    /** Where the frame point x, y of the 0-600 square lies on screen. */
    private float[] at(float x, float y) {
        // A zero-size rect maps one point; its left and top are the screen position.
        RectF point = editor.mapRectToImage(editor.getMetricsSize(), new RectF(x, y, x, y));
        return new float[]{point.left, point.top};
    }

    private boolean holds(String path) {
        // Scans the editor's photo list and compares each item's tag with path; any item that is
        // not a TransformableImage would fail the cast.
        for (Object item : editor.collageView.getPhoto().toArray()) {
            if (path.equals(((TransformableImage) item).getTag())) {
                return true;
            }
        }
        return false;
    }

    /** Hands `file` to the activity the editor started for a result, and waits for it to be placed. */
    private void answer(Class<?> expected, String key, File file) throws Exception {
        answer(expected, key, file, () -> holds(file.getPath()) && !editor.progressDialog.isShowing());
    }

    @Test
    public void photosInEverySlotLandClippedAndSaveWritesThePngOnlyWhenAllAreFilled() throws Exception {
        Intent intent = pickFrame(0);
        assertEquals(R.drawable.trans1, intent.getIntExtra("frame", 0));
        // Frame 0 maps to the first frame resource and the first file of category 7.
        assertTrue(TextureCache.currentPath.endsWith("/frames/7/001.png"));
        open(intent);
        assertEquals(BitmapFactory.decodeFile("stubs/frames/7/001.png").getPixel(0, 0), editor.collageView.getImage().getPixel(0, 0));

        for (int slot = 0; slot < 3; slot++) {
            // x = 100 + 200 * slot gives 100, 300 and 500, the centres of the three thirds.
            tap(at(100 + 200 * slot, 300));
            answer(PhotoPickerActivity.class, "path", square(slot + ".png", COLOURS[slot], COLOURS[slot]));
            editor.findViewById(R.id.imgsaveclick).performClick();
            // Idling runs the save click's posted work before the toast and started activity are
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            // Only the third photo completes the set, so saves after the first two are refused.
            if (slot < 2) {
                assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
                assertNull(shadowOf(editor).getNextStartedActivity());
            }
        }
        for (int slot = 0; slot < 3; slot++) {
            assertEquals(COLOURS[slot], pixel(at(100 + 200 * slot, 300)));
        }
        // The last save runs in the background; peek leaves the intent for the next line.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        Bitmap collage = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/LoveCollage/" + CollageApplication3.selectedName + ".png");
        assertEquals(editor.getMetricsSize().x, collage.getWidth());
        for (int slot = 0; slot < 3; slot++) {
            // width * (1 + 2 * slot) / 6 gives the centre of each third, e.g. 100, 300 and 500 on
            // a 600-wide PNG.
            assertEquals(COLOURS[slot], collage.getPixel(collage.getWidth() * (1 + 2 * slot) / 6, collage.getHeight() / 2));
        }
    }

    @Test
    public void offlineTheFrameScreenSaysSo() {
        offlineFrameScreen();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePhotoDialogsEffectChangeAndFlipReplaceThePhotoInItsOwnSlot() throws Exception {
        openEditor(0);
        File first = square("a.png", Color.RED, Color.BLUE);
        tap(at(100, 300));
        answer(PhotoPickerActivity.class, "path", first);
        tap(at(300, 300));
        // Slot at x 300 gets a solid yellow photo so the effect can be shown to touch only slot 0.
        answer(PhotoPickerActivity.class, "path", square("b.png", Color.YELLOW, Color.YELLOW));

        tap(at(100, 300));
        click(ShadowDialog.getLatestDialog(), R.id.linear_effect);
        // The effect screen receives the file now in slot 0.
        assertEquals(first.getPath(), shadowOf(editor).peekNextStartedActivityForResult().intent.getStringExtra("inputpath"));
        answer(EffectActivity.class, "savepath", square("effect.png", Color.GREEN, Color.GREEN));
        assertFalse(holds(first.getPath()));
        assertEquals(Color.GREEN, pixel(at(100, 300)));
        // The effect replaced slot 0's photo while the neighbouring slot kept yellow.
        assertEquals(Color.YELLOW, pixel(at(300, 300)));

        tap(at(100, 300));
        click(ShadowDialog.getLatestDialog(), R.id.linear_changephoto);
        answer(PhotoPickerActivity.class, "path", first);

        tap(at(100, 300));
        click(ShadowDialog.getLatestDialog(), R.id.linear_flip);
        // The flip writes a new file, so the wait ends once no item holds the original path.
        waitFor(() -> !holds(first.getPath()) && !editor.progressDialog.isShowing());
        File flipped = new File(((TransformableImage) editor.collageView.getPhoto().get(1)).getTag());
        // Flipped copies are written to a folder named temp, which destroying the editor removes.
        assertEquals("temp", flipped.getParentFile().getName());
        Bitmap mirrored = BitmapFactory.decodeFile(flipped.getPath());
        // Red was on the left, so a mirrored copy starts blue and ends red.
        assertEquals(Color.BLUE, mirrored.getPixel(0, 0));
        assertEquals(Color.RED, mirrored.getPixel(mirrored.getWidth() - 1, 0));

        controller.pause().stop().destroy();
        assertFalse(flipped.getParentFile().exists());
    }

    @Test
    public void aStickerAndATextAreAddedAndOneIsRemoved() throws Exception {
        openEditor(2);
        editor.findViewById(R.id.imgstickerclick).performClick();
        // The flower category's first sticker is added, making one item in the list.
        Dialog stickers = click(ShadowDialog.getLatestDialog(), R.id.imgstickerflower);
        GridView grid = stickers.findViewById(R.id.gridviewstickers);
        assertEquals(StickerData.FLOWER[0], grid.getAdapter().getItem(0));
        grid.getAdapter().getView(0, null, grid).performClick();
        assertFalse(stickers.isShowing());
        assertEquals(1, editor.collageView.getPhoto().size());

        editor.findViewById(R.id.imgtextclick).performClick();
        Dialog text = click(ShadowDialog.getLatestDialog(), R.id.imgfont);
        editor.customEditText.setText("Hi");
        GridView fonts = text.findViewById(R.id.gridviewfont);
        android.graphics.Typeface before = editor.customEditText.getTypeface();
        fonts.getAdapter().getView(2, null, fonts).performClick();
        // Choosing font 2 must change the text's typeface.
        assertNotEquals(before, editor.customEditText.getTypeface());
        GridView colors = click(text, R.id.imgcolor).findViewById(R.id.gridviewcolor);
        colors.getAdapter().getView(4, null, colors).performClick();
        // Colour 4 in the grid must set the text colour parsed from StickerData.textItems[4].
        assertEquals(Color.parseColor(StickerData.textItems[4]), editor.customEditText.getCurrentTextColor());
        GridView backgrounds = click(text, R.id.imgtexture).findViewById(R.id.girdviewfreecolor);
        backgrounds.getAdapter().getView(4, null, backgrounds).performClick();
        ((SeekBar) text.findViewById(R.id.seektextopocity)).setProgress(128);
        backgrounds.getAdapter().getView(0, null, backgrounds).performClick();
        // After background 4 and an opacity change, picking background 0 must leave a fully
        // transparent background.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.customEditText.getBackground()).getColor());
        click(text, R.id.imgalighment);
        // The first alignment click gives left alignment.
        assertEquals(Gravity.LEFT, editor.customEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(text, R.id.imgtextdones);
        assertFalse(text.isShowing());
        // Done closes the dialog and adds the text as a second item.
        assertEquals(2, editor.collageView.getPhoto().size());

        // The centre tap and Yes remove one of the two items.
        tap(new float[]{editor.getMetricsSize().x / 2f, editor.getMetricsSize().y / 2f});
        click(ShadowDialog.getLatestDialog(), R.id.imageviewYes);
        assertEquals(1, editor.collageView.getPhoto().size());
    }

    @Test
    public void aFrameChangeDownloadsThatFrameAndLaysThePhotosOutInItsSlots() throws Exception {
        openEditor(0);
        File file = square("a.png", Color.RED, Color.RED);
        tap(at(100, 300));
        answer(PhotoPickerActivity.class, "path", file);
        editor.findViewById(R.id.imgclgclick).performClick();
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        assertEquals(FrameTemplates2.frameIds.length, strip.getChildCount());
        // Child 1 selects the second frame, which must load 002.png and set frameIndex to its
        // resource.
        strip.getChildAt(1).performClick();
        int framePixel = BitmapFactory.decodeFile("stubs/frames/7/002.png").getPixel(0, 0);
        waitFor(() -> editor.collageView.getImage().getPixel(0, 0) == framePixel && !editor.progressDialog.isShowing());
        assertEquals(R.drawable.trans2, editor.frameIndex);
        assertTrue(holds(file.getPath()));
        // The photo stays but moves into the new frame's slot: red now shows at (300, 100) and not
        // at (300, 300).
        assertEquals(Color.RED, pixel(at(300, 100)));
        assertNotEquals(Color.RED, pixel(at(300, 300)));
        // Choosing a frame hides the style panel.
        assertEquals(View.GONE, editor.findViewById(R.id.includestyle).getVisibility());
    }

    @Test
    public void aTextureOrAColourFillsTheFrameBorder() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgtextureclick).performClick();
        LinearLayout textures = editor.findViewById(R.id.lintextures);
        textures.getChildAt(7).performClick();
        // Texture 7 is stored in randomTexture, and the corner point (2, 2) on the border shows
        // its top-left colour.
        assertEquals(R.drawable.lovetextures7, editor.randomTexture);
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), R.drawable.lovetextures7).getPixel(0, 0), pixel(at(2, 2)));
        textures.getChildAt(0).performClick();
        // Child 0 opens a colour dialog; its positive button paints the border in that colour.
        click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertEquals(0xFFFF0000, pixel(at(2, 2)));
    }

    @Test
    public void aStrokeIsUndoneAndRedoneAndBackClosesThePanelThenLeaves() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgdrawclick).performClick();
        // The stroke runs across the top of the square, and the midpoint (300, 100) is sampled.
        float[] from = at(100, 100), to = at(500, 100), middle = at(300, 100);
        touch(MotionEvent.ACTION_DOWN, from);
        touch(MotionEvent.ACTION_MOVE, to);
        touch(MotionEvent.ACTION_UP, to);
        // The stroke uses the drawing panel's starting colour; undo (dummy8) must remove it and
        // redo (dummy10) must restore it.
        assertEquals(0xFFF31919, pixel(middle));
        editor.findViewById(R.id.dummy8).performClick();
        assertNotEquals(0xFFF31919, pixel(middle));
        editor.findViewById(R.id.dummy10).performClick();
        assertEquals(0xFFF31919, pixel(middle));

        // The first Back only closes the drawing panel; the second leaves the editor.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
