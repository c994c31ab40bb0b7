/*
 * Runs the four-photo collage flow through EditorTestBase, from the frame list (category 8) into
 * TextEditActivity. Frame points in a 600-unit square are mapped to screen pixels with the
 * editor's mapRectToCanvas, and slot centres come from ImageResources for whichever frame is
 * current. One-colour photos are placed by tapping a slot and answering the picker, and answer()
 * waits until the file's path shows up among the unflipped items and loading has ended. Pixel
 * checks on screenshots then show which photo or texture covers each point.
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
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The 4 Photo Collage: its frame screen (category 8) and its editor TextEditActivity. */
public class FourPhotoCollageTest extends EditorTestBase<TextEditActivity> {
    /**
     * Colour of the photo placed in each slot, by slot index; addPhotos also names the file after
     * that index.
     */
    private static final int[] COLOURS = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW};

    public FourPhotoCollageTest() {
        super(R.id.btnFourPhoto, FourPhotoCollageActivity.class, TextEditActivity.class,
                editor -> editor.progressDialog, editor -> editor.collageView);
    }

    @Override
    protected Intent pickFrame(int index) throws Exception {
        // Passes the size of ImageResources.frameIds as the number of frames the list should show.
        return pickFrame(index, ImageResources.frameIds.length);
    }

    private static int framePixel(int index) {
        // Samples (300,10), near the top middle of the frame image; index 2 reads file 003.png.
        return BitmapFactory.decodeFile(String.format("stubs/frames/8/%03d.png", index + 1)).getPixel(300, 10);
    }

    private static File photo(String name, int colour) throws Exception {
        return photo(name, 300, 300, colour, colour);
    }

    /** Where the point x, y of the frame's 600 square lies on the screen. */
    private float[] at(float x, float y) {
        // A zero-size rect is mapped, so its left and top are the screen coordinates of the point.
        RectF point = editor.mapRectToCanvas(editor.getScreenSize(), new RectF(x, y, x, y));
        return new float[]{point.left, point.top};
    }

    /** The centre of slot `slot` (0-based) of the current frame. */
    private float[] slot(int slot) {
        // Slot centres depend on editor.frameIndex, so after a frame change the same slot number
        // can lie elsewhere.
        float[] point = new ImageResources().getFramePositions(editor.frameIndex)[slot];
        return at(point[0], point[1]);
    }

    private List<String> photoTags() {
        List<String> tags = new ArrayList<>();
        // Iterates over a copy of the list, so items added by the editor's background loading
        // during the loop cannot cause a ConcurrentModificationException; items whose isFlipped is
        // true are left out.
        for (Object item : new ArrayList<>(editor.collageView.getPhoto())) {
            if (!((TransformableImage) item).isFlipped()) {
                tags.add(((TransformableImage) item).getTag());
            }
        }
        return tags;
    }

    /** Hands `file` to the activity the editor started for a result, and waits for it to be placed. */
    private void answer(Class<?> expected, String key, File file) throws Exception {
        answer(expected, key, file, () -> photoTags().contains(file.getPath()) && !editor.progressDialog.isShowing());
    }

    private void addPhotos(int from, int to) throws Exception {
        // The upper bound is exclusive, so addPhotos(0, 3) fills slots 0 to 2, and the files are
        // named "0.png", "1.png" and so on.
        for (int i = from; i < to; i++) {
            tap(slot(i));
            answer(PhotoPickerActivity.class, "path", photo(i + ".png", COLOURS[i]));
        }
    }

    @Test
    public void theFrameScreenListsCategoryEightAndATapOpensTheEditorWithThatFrame() throws Exception {
        Intent intent = pickFrame(2);
        assertEquals(TextEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.trans3, intent.getIntExtra("frame", 0));
        assertTrue(FilterCache.currentPath.endsWith("/frames/8/003.png"));
        open(intent);
        assertEquals(framePixel(2), editor.collageView.getImage().getPixel(300, 10));
        assertEquals(4, editor.collageView.getSlotCount());

        offlineFrameScreen();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photosInEverySlotLandClippedToTheirSlotsAndOnlyThenSaveWritesThePng() throws Exception {
        openEditor(0);
        addPhotos(0, 3);
        editor.findViewById(R.id.imgsaveclick).performClick();
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity pops the queue, so null proves the save with three photos started
        // nothing.
        assertNull(shadowOf(editor).getNextStartedActivity());

        addPhotos(3, 4);
        for (int i = 0; i < 4; i++) {
            assertEquals(COLOURS[i], pixel(slot(i)));
        }
        // Slot 0 ends just left of x = 300 and slot 1 starts just right of it, so 290 and 310 fall
        // on either side of that line.
        assertEquals(Color.RED, pixel(at(290, 150)));
        assertEquals(Color.BLUE, pixel(at(310, 150)));
        // A point 40 units above the frame is left fully transparent.
        assertEquals(0, pixel(at(300, -40)));

        editor.findViewById(R.id.imgsaveclick).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory(),
                "dcim/LoveCollage/" + CollageApplication3.selectedName + ".png").getPath());
        // The saved image starts at the frame's top edge, so its height is the screen distance
        // from frame y 0 to y 600, and saved y coordinates are screen y minus that top.
        float top = at(0, 0)[1];
        assertEquals((int) (at(600, 600)[1] - top), saved.getHeight());
        assertEquals(Color.YELLOW, saved.getPixel((int) slot(3)[0], (int) (slot(3)[1] - top)));
    }

    @Test
    public void theEffectChangeAndFlipOfThePhotoDialogReplaceTheTappedPhotoInItsSlot() throws Exception {
        openEditor(0);
        addPhotos(0, 2);
        tap(slot(0));
        click(ShadowDialog.getLatestDialog(), R.id.linear_effect);
        Intent effect = shadowOf(editor).peekNextStartedActivityForResult().intent;
        // The first picked photo was named "0.png" and, as this expected path shows, lies in the
        // external storage directory.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "0.png").getPath(), effect.getStringExtra("inputpath"));
        answer(EffectActivity.class, "savepath", photo("effect.png", Color.CYAN));
        assertEquals(Color.CYAN, pixel(slot(0)));
        assertEquals(Color.BLUE, pixel(slot(1)));

        tap(slot(0));
        click(ShadowDialog.getLatestDialog(), R.id.linear_changephoto);
        // A 60x40 photo whose two halves differ; the check shows the red half is drawn 10 pixels
        // left of the slot centre.
        answer(PhotoPickerActivity.class, "path", photo("halves.png", 60, 40, Color.RED, Color.BLUE));
        assertEquals(Color.RED, pixel(new float[]{slot(0)[0] - 10, slot(0)[1]}));

        tap(slot(0));
        click(ShadowDialog.getLatestDialog(), R.id.linear_flip);
        // The flip writes a new file whose path is kept in lastPath, and the wait lasts until that
        // path tags a placed item.
        waitFor(() -> editor.lastPath != null && photoTags().contains(editor.lastPath) && !editor.progressDialog.isShowing());
        // After the flip the blue half is on the left, while slot 1's blue photo is untouched.
        assertEquals(Color.BLUE, pixel(new float[]{slot(0)[0] - 10, slot(0)[1]}));
        assertEquals(Color.BLUE, pixel(slot(1)));
        File flipped = new File(editor.lastPath);
        assertEquals("temp", flipped.getParentFile().getName());
        controller.pause().stop().destroy();
        // Destroying the editor deletes the "temp" folder with the flipped file.
        assertFalse(flipped.getParentFile().exists());
    }

    private int textBackground() {
        // Assumes the text view's background is a ColorDrawable, as the colour buttons set it.
        return ((ColorDrawable) editor.customEditText.getBackground()).getColor();
    }

    @Test
    public void aStickerAndATextAreAddedAndOneIsRemoved() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgstickerclick).performClick();
        Dialog stickers = click(ShadowDialog.getLatestDialog(), R.id.imgstickerhand);
        GridView grid = stickers.findViewById(R.id.gridviewstickers);
        // The hand category lists StickerData.HAND in order.
        assertEquals(StickerData.HAND[0], grid.getAdapter().getItem(0));
        grid.getAdapter().getView(0, null, grid).performClick();
        assertFalse(stickers.isShowing());

        editor.findViewById(R.id.imgtextclick).performClick();
        Dialog text = click(ShadowDialog.getLatestDialog(), R.id.imgfont);
        editor.customEditText.setText("Hi");
        GridView fonts = text.findViewById(R.id.gridviewfont);
        android.graphics.Typeface before = editor.customEditText.getTypeface();
        fonts.getAdapter().getView(2, null, fonts).performClick();
        // Font item 2 must change the typeface from what it was before the tap.
        assertNotEquals(before, editor.customEditText.getTypeface());
        click(text, R.id.imgcolor);
        // Switching to the colour tab hides the font grid.
        assertEquals(View.GONE, fonts.getVisibility());
        GridView colours = text.findViewById(R.id.gridviewcolor);
        colours.getAdapter().getView(4, null, colours).performClick();
        // Colour item 4 is StickerData.ITEMS[4] parsed as a colour string.
        int colour = Color.parseColor(StickerData.ITEMS[4]);
        assertEquals(colour, editor.customEditText.getCurrentTextColor());
        click(text, R.id.imgtexture);
        // The texture tab marks its own button with a ColorDrawable background and removes it from
        // the colour button.
        assertTrue(editor.toggleTextureButton.getBackground() instanceof ColorDrawable);
        assertFalse(editor.toggleColorButton.getBackground() instanceof ColorDrawable);
        GridView backgrounds = text.findViewById(R.id.girdviewfreecolor);
        backgrounds.getAdapter().getView(4, null, backgrounds).performClick();
        ((SeekBar) text.findViewById(R.id.seektextopocity)).setProgress(128);
        // Opacity 128 replaces the alpha byte with 0x80 and keeps the RGB; a colour of 0xFF00FF00
        // would become 0x8000FF00.
        assertEquals(colour & 0xFFFFFF | 0x80000000, textBackground());
        backgrounds.getAdapter().getView(0, null, backgrounds).performClick();
        assertEquals(Color.TRANSPARENT, textBackground());
        click(text, R.id.imgalighment);
        assertEquals(Gravity.LEFT, editor.customEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(text, R.id.imgtextdones);
        assertFalse(text.isShowing());
        assertEquals(2, editor.collageView.getPhoto().size());

        // The sticker and text are placed around the frame centre, so tapping (300,300) hits one
        // of them and "Yes" deletes it.
        tap(at(300, 300));
        click(ShadowDialog.getLatestDialog(), R.id.imageviewYes);
        assertEquals(1, editor.collageView.getPhoto().size());
    }

    @Test
    public void theFontPickedInTheTextDialogDrawsTheText() throws Exception {
        openEditor(0);
        // addText is called with -1 and with 2, and the two rendered results must differ.
        assertFalse(addText(-1).sameAs(addText(2)));
    }

    @Test
    public void aFrameChangeDownloadsThatFrameAndLaysThePhotosIntoItsSlots() throws Exception {
        openEditor(0);
        addPhotos(0, 2);
        editor.findViewById(R.id.imgclgclick).performClick();
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        // The strip shows one entry per entry of ImageResources.frameIds.
        assertEquals(ImageResources.frameIds.length, strip.getChildCount());
        strip.getChildAt(1).performClick();
        // Waits for the second frame's pixel at (300,10) and for loading to end before reading
        // slots.
        waitFor(() -> editor.collageView.getImage().getPixel(300, 10) == framePixel(1) && !editor.progressDialog.isShowing());
        // The editor stores the chosen frame's drawable id, here trans2, in frameIndex.
        assertEquals(R.drawable.trans2, editor.frameIndex);
        // In the new frame, slot 0's red photo covers (140,300), and slot(1) now uses the new
        // frame's positions.
        assertEquals(Color.RED, pixel(at(140, 300)));
        assertEquals(Color.BLUE, pixel(slot(1)));
        assertEquals(View.GONE, editor.findViewById(R.id.includestyle).getVisibility());
    }

    @Test
    public void aTextureOrAColourFillsTheFrameBorder() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgtextureclick).performClick();
        LinearLayout textures = editor.findViewById(R.id.lintextures);
        textures.getChildAt(5).performClick();
        assertEquals(R.drawable.lovetextures5, editor.textureResId);
        // The texture's own pixel (0,0) is expected on the frame border at (300,10), so the
        // texture is drawn unscaled from the frame's origin.
        int texture = BitmapFactory.decodeResource(editor.getResources(), R.drawable.lovetextures5).getPixel(0, 0);
        assertEquals(texture, pixel(at(300, 10)));
        // Child 0 opens a colour dialog instead of a texture, and its OK button (button1) paints
        // the border.
        textures.getChildAt(0).performClick();
        click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertEquals(0xFFFF0000, pixel(at(300, 10)));
    }

    @Test
    public void aStrokeIsUndoneAndRedoneAndBackClosesThePanelThenLeaves() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgdrawclick).performClick();
        // The stroke crosses the frame at y = 300 from x 100 to 500, so the centre (300,300) lies
        // on it.
        touch(MotionEvent.ACTION_DOWN, at(100, 300));
        touch(MotionEvent.ACTION_MOVE, at(500, 300));
        touch(MotionEvent.ACTION_UP, at(500, 300));
        assertEquals(0xFFF31919, pixel(at(300, 300)));
        // The dummy8 button undoes the stroke and dummy10 redoes it.
        editor.findViewById(R.id.dummy8).performClick();
        assertNotEquals(0xFFF31919, pixel(at(300, 300)));
        editor.findViewById(R.id.dummy10).performClick();
        assertEquals(0xFFF31919, pixel(at(300, 300)));

        // The first back press only hides meaningless3; the second finishes the editor.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
