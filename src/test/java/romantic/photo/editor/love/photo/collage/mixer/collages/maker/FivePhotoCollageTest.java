/*
 * Runs the five-photo collage flow through EditorTestBase, from the frame list (category 9) into
 * CollageEditorActivity4. Positions are given in the frame's 600-unit space and mapped to screen
 * pixels with the editor's own computeScaledRect, so checks hold at any display size. Photos are
 * one-colour files, so a pixel's colour shows which photo covers that point. answer() supplies the
 * file the editor asked for and waits until an item tagged with that path exists and the progress
 * dialog is gone, so later taps land on a settled layout.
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

/** The 5 Photo Collage frame screen and its editor, CollageEditorActivity4, with the stand-in running. */
public class FivePhotoCollageTest extends EditorTestBase<CollageEditorActivity4> {
    /**
     * One colour per slot, in slot order; the index into this array is also the slot index.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN};

    public FivePhotoCollageTest() {
        // Gives the base class the home button, the frame list activity, the editor class, and
        // getters for the editor's progress dialog and collage view, which the base uses to tell
        // when loading is over.
        super(R.id.btnFivePhoto, FivePhotoCollageActivity.class, CollageEditorActivity4.class,
                editor -> editor.progressDialog, editor -> editor.collageView);
    }

    @Override
    protected Intent pickFrame(int index) throws Exception {
        // Passes the size of FrameData.frameIds as the number of frames the list should show.
        return pickFrame(index, FrameData.frameIds.length);
    }

    private static int framePixel(int index) {
        // Frame files are numbered from 1 and padded to three digits, so index 2 reads
        // "stubs/frames/9/003.png".
        return BitmapFactory.decodeFile(String.format("stubs/frames/9/%03d.png", index + 1)).getPixel(0, 0);
    }

    /** A photo of one colour, larger than any slot. */
    private static File photo(int color) throws Exception {
        return photo(Integer.toHexString(color) + ".png", 600, 600, color, color);
    }

    /** Where a point of the frame (0-600) lies on the screen. */
    private RectF onScreen(float x, float y) {
        // A zero-size rect is scaled, so its left and top are the screen position of the single
        // point.
        return editor.computeScaledRect(editor.getDisplayPixelSize(), new RectF(x, y, x, y));
    }

    private int pixel(Bitmap screen, float x, float y) {
        RectF at = onScreen(x, y);
        // Casting truncates, so a point that maps to 120.9 reads pixel 120.
        return screen.getPixel((int) at.left, (int) at.top);
    }

    private int items() {
        // Counts every item in the collage view, including stickers and text, not only photos.
        return editor.collageView.getPhoto().size();
    }

    /** Hands `file` to the activity the editor started for a result, and waits for the photo to be placed. */
    private void answer(Class<?> expected, String key, File file) throws Exception {
        answer(expected, key, file, () -> !editor.progressDialog.isShowing() && editor.collageView.getPhoto().stream()
                .anyMatch(item -> file.getPath().equals(((TransformableImage) item).getTag())));
    }

    private void addPhoto(float[] slot, File file) throws Exception {
        // Tapping an empty slot starts the photo picker for a result, and answer replies to it.
        tap(onScreen(slot[0], slot[1]));
        answer(PhotoPickerActivity.class, "path", file);
    }

    @Test
    public void theFrameScreenListsCategoryNineAndATapOpensTheEditorWithThatFrame() throws Exception {
        Intent intent = pickFrame(2);
        assertEquals(CollageEditorActivity4.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.trans3, intent.getIntExtra("frame", 0));
        // The chosen frame's download path is recorded in BorderCache.currentPath.
        assertTrue(BorderCache.currentPath.endsWith("/frames/9/003.png"));
        open(intent);
        assertEquals(framePixel(2), editor.collageView.getImage().getPixel(0, 0));
        // The third frame of this category has five slots.
        assertEquals(5, editor.collageView.getSlotCount());

        // With the network off, the frame screen shows a toast instead of the list.
        offlineFrameScreen();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photosPickedIntoEverySlotLandClippedToThemAndOnlyThenSaveWritesAPng() throws Exception {
        openEditor(0);
        float[][] slots = new FrameData().getPositions(R.drawable.trans1);
        float[][][] shapes = FrameData.getVertices(R.drawable.trans1);
        // Each loop pass clicks save while at least one slot is still empty, so the warning toast
        // must appear before every photo is added.
        for (int i = 0; i < 5; i++) {
            editor.findViewById(R.id.imgsaveclick).performClick();
            assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
            addPhoto(slots[i], photo(COLORS[i]));
        }
        Bitmap screen = screen();
        // Samples a grid from 110 to 470 in steps of 40 and checks only points strictly inside a
        // slot's box, running from vertex 0 to vertex 2 of its shape; points on slot edges and in
        // the border are skipped.
        for (int x = 110; x < 500; x += 40) {
            for (int y = 110; y < 500; y += 40) {
                for (int i = 0; i < 5; i++) {
                    if (x > shapes[i][0][0] && x < shapes[i][2][0] && y > shapes[i][0][1] && y < shapes[i][2][1]) {
                        assertEquals(COLORS[i], pixel(screen, x, y));
                    }
                }
            }
        }

        // getNextStartedActivity pops the queue, so null here shows that none of the earlier save
        // clicks started anything.
        assertNull(shadowOf(editor).getNextStartedActivity());
        editor.findViewById(R.id.imgsaveclick).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/LoveCollage/" + CollageApplication3.selectedName + ".png");
        assertEquals(editor.getDisplayPixelSize().x, saved.getWidth());
        // The fifth slot covers the point five sixths across and three quarters down; on a
        // 600-pixel-wide save that is x = 500.
        assertEquals(COLORS[4], saved.getPixel(saved.getWidth() * 5 / 6, saved.getHeight() * 3 / 4));
    }

    @Test
    public void thePhotoDialogsEffectChangeAndFlipReplaceThePhoto() throws Exception {
        openEditor(0);
        File first = photo(Color.RED);
        addPhoto(new float[]{450, 150}, first);

        tap(onScreen(450, 150));
        click(ShadowDialog.getLatestDialog(), R.id.linear_effect);
        // The effect screen receives the path of the photo already in the slot.
        assertEquals(first.getPath(), shadowOf(editor).peekNextStartedActivityForResult().intent.getStringExtra("inputpath"));
        // Whatever file EffectActivity returns under "savepath" replaces the slot's photo.
        answer(EffectActivity.class, "savepath", photo(Color.GREEN));
        assertEquals(Color.GREEN, pixel(screen(), 450, 150));

        tap(onScreen(450, 150));
        click(ShadowDialog.getLatestDialog(), R.id.linear_changephoto);
        answer(PhotoPickerActivity.class, "path", first);
        // Picking a photo through "change photo" replaces the item, so the count stays 1.
        assertEquals(1, items());

        tap(onScreen(450, 150));
        click(ShadowDialog.getLatestDialog(), R.id.linear_flip);
        // The flipped copy is written under a "/temp/" folder and the item's tag switches to it,
        // which is what this wait detects.
        waitFor(() -> ((TransformableImage) editor.collageView.getPhoto().get(0)).getTag().contains("/temp/"));
        File flipped = new File(((TransformableImage) editor.collageView.getPhoto().get(0)).getTag());
        // The photo is one colour, so flipping leaves pixel (0,0) red; the check confirms the
        // written file decodes.
        assertEquals(Color.RED, BitmapFactory.decodeFile(flipped.getPath()).getPixel(0, 0));
        assertEquals(1, items());

        tap(onScreen(450, 150));
        click(ShadowDialog.getLatestDialog(), R.id.layoutcancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        controller.pause().stop().destroy();
        // Destroying the editor deletes the temp folder that holds flipped copies.
        assertFalse(flipped.getParentFile().exists());
    }

    @Test
    public void aStickerAndATextAreAddedAndOneIsRemoved() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgstickerclick).performClick();
        Dialog stickers = click(ShadowDialog.getLatestDialog(), R.id.imgstickerfestival);
        GridView grid = stickers.findViewById(R.id.gridviewstickers);
        // The festival category lists StickerData.FESTIVAL in order.
        assertEquals(StickerData.FESTIVAL[0], grid.getAdapter().getItem(0));
        grid.getAdapter().getView(0, null, grid).performClick();
        assertFalse(stickers.isShowing());
        assertEquals(1, items());

        // Each pass opens the text dialog afresh and taps alignment once, and the text must end up
        // left-aligned both times.
        for (int i = 0; i < 2; i++) {
            editor.findViewById(R.id.imgtextclick).performClick();
            click(ShadowDialog.getLatestDialog(), R.id.imgalighment);
            assertEquals(Gravity.LEFT, editor.customEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        // Works on the text dialog from the loop's second pass, which is still the latest one
        // shown.
        Dialog text = click(ShadowDialog.getLatestDialog(), R.id.imgtexture);
        editor.customEditText.setText("Hi");
        GridView backgrounds = text.findViewById(R.id.girdviewfreecolor);
        // Background item 1 opens a colour picker; idling the looper lets it show before its OK
        // button (button1) is clicked.
        backgrounds.getAdapter().getView(1, null, backgrounds).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertEquals(0xFFFF0000, ((ColorDrawable) editor.customEditText.getBackground()).getColor());
        ((SeekBar) text.findViewById(R.id.seektextopocity)).setProgress(128);
        // Item 0 clears the background to transparent even though opacity was set to 128.
        backgrounds.getAdapter().getView(0, null, backgrounds).performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.customEditText.getBackground()).getColor());
        click(text, R.id.imgtextdones);
        assertFalse(text.isShowing());
        // The sticker plus the confirmed text make two items.
        assertEquals(2, items());

        TransformableImage added = (TransformableImage) editor.collageView.getPhoto().get(1);
        // Tapping a placed item opens its delete prompt, and "Yes" removes exactly that item.
        tap(added.getCenterX(), added.getCenterY());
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
        // This editor offers four frames in its strip.
        assertEquals(4, strip.getChildCount());
        strip.getChildAt(3).performClick();
        // Waits for both the new frame image and the end of loading, since the photo is moved into
        // the new slots after the download.
        waitFor(() -> editor.collageView.getImage().getPixel(0, 0) == framePixel(3) && !editor.progressDialog.isShowing());
        assertEquals(R.drawable.trans4, editor.frameId);
        assertEquals(View.GONE, editor.findViewById(R.id.includestyle).getVisibility());
        Bitmap screen = screen();
        // The photo added at (300,450) now fills the new frame's slot around (100,300), while
        // (300,300) is outside it.
        assertEquals(Color.BLUE, pixel(screen, 100, 300));
        assertNotEquals(Color.BLUE, pixel(screen, 300, 300));

        editor.findViewById(R.id.imgtextureclick).performClick();
        ((LinearLayout) editor.findViewById(R.id.lintextures)).getChildAt(7).performClick();
        // Texture child 7 selects lovetextures7 as the background.
        assertEquals(R.drawable.lovetextures7, editor.backgroundResId);
    }

    @Test
    public void aDrawnStrokeIsUndoneAndRedoneAndBackClosesThePanelThenLeaves() throws Exception {
        openEditor(1);
        editor.findViewById(R.id.imgdrawclick).performClick();
        RectF from = onScreen(150, 150), to = onScreen(450, 150);
        // Touch coordinates are screen pixels, so frame points are mapped first; the stroke runs
        // across the frame at y = 150.
        touch(MotionEvent.ACTION_DOWN, from.left, from.top);
        touch(MotionEvent.ACTION_MOVE, to.left, to.top);
        touch(MotionEvent.ACTION_UP, to.left, to.top);
        assertEquals(0xFFF31919, pixel(screen(), 300, 150));
        // The dummy8 button undoes the stroke and dummy10 redoes it, and the midpoint pixel
        // follows each change.
        editor.findViewById(R.id.dummy8).performClick();
        assertNotEquals(0xFFF31919, pixel(screen(), 300, 150));
        editor.findViewById(R.id.dummy10).performClick();
        assertEquals(0xFFF31919, pixel(screen(), 300, 150));

        // The first back press only hides meaningless3 with the draw panel; the second finishes
        // the editor.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
