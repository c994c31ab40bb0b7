/*
 * Drives the Love Collage flow through EditorTestBase. The menu opens LoveCollageActivity's frames
 * of category 5, and a tap opens PhotoCollageActivity with its collageView. The frame has one slot
 * at its centre, reached by mapping the frame point (300, 300) through editor.mapToCollageRect.
 * Waits after each photo answer key on the photo item's tag becoming the answered file's path,
 * which ties completion to the editor having rebuilt the photo from that file. Other tests cover
 * saving, flip files in the temp folder, sticker and text styling, frame changes, border textures
 * and coloured strokes.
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
import android.graphics.Typeface;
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
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoveCollageTest extends EditorTestBase<PhotoCollageActivity> {
    /**
     * Passes the menu button, both activity classes and accessors for the editor's progress dialog
     * and collageView to the base class.
     */
    public LoveCollageTest() {
        super(R.id.btnLoveCollage, LoveCollageActivity.class, PhotoCollageActivity.class,
                editor -> editor.progressDialog, editor -> editor.collageView);
    }

    @Override
    protected Intent pickFrame(int index) throws Exception {
        // The base two-argument pickFrame is given the number of frames the screen should list,
        // one per transition icon.
        return pickFrame(index, CollageApplication3.transitionIcons.length);
    }

    /**
     * Indexes count from zero and file names from one, padded to three digits, so index 4 reads
     * 005.png. Its top-left pixel is compared with the editor's frame image.
     */
    private static int framePixel(int index) {
        return BitmapFactory.decodeFile(String.format("stubs/frames/5/%03d.png", index + 1)).getPixel(0, 0);
    }

    /** A 60x40 photo, its left half one colour and its right half another. */
    private static File photo(String name, int left, int right) throws Exception {
        return photo(name, 60, 40, left, right);
    }

    /** Taps the frame's one slot (its centre), or what lies there. */
    private void tapSlot() {
        // A zero-size rectangle at (300, 300) in frame units is mapped to screen coordinates and
        // tapped.
        tap(editor.mapToCollageRect(editor.getScreenSize(), new RectF(300, 300, 300, 300)));
    }

    private TransformableImage photoItem() {
        // Walks a copy of the item list and returns the first item whose isFlipped is false. In
        // these tests that is the photo, since stickers report true. It returns null while there
        // is no photo.
        for (Object item : new ArrayList<>(editor.collageView.getPhoto())) {
            if (!((TransformableImage) item).isFlipped()) {
                return (TransformableImage) item;
            }
        }
        return null;
    }

    /** Hands `file` to the activity the editor started for a result, and waits for it to be placed. */
    private void answer(Class<?> expected, String key, File file) throws Exception {
        // Done only when a photo exists, its tag equals this file's path and no progress dialog
        // shows. A wait on the dialog alone could pass before the photo was replaced.
        answer(expected, key, file, () -> photoItem() != null && file.getPath().equals(photoItem().getTag()) && !editor.progressDialog.isShowing());
    }

    private void addPhoto(File file) throws Exception {
        tapSlot();
        answer(PhotoPickerActivity.class, "path", file);
    }

    @Test
    public void theFrameScreenListsCategoryFiveAndATapOpensTheEditorWithThatFrame() throws Exception {
        // Frame index 4 opens trans5 and records 005.png as the current path. The opened editor's
        // frame image must begin with that file's pixel.
        Intent intent = pickFrame(4);
        assertEquals(PhotoCollageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.trans5, intent.getIntExtra("frame", 0));
        assertTrue(StickerCache.currentPath.endsWith("/frames/5/005.png"));

        open(intent);
        assertEquals(framePixel(4), editor.collageView.getImage().getPixel(0, 0));
    }

    @Test
    public void offlineTheFrameScreenSaysSo() {
        offlineFrameScreen();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesThePngAndOpensShareOnlyWhenEverySlotHasAPhoto() throws Exception {
        openEditor(0);
        File gallery = new File(Environment.getExternalStorageDirectory(), "dcim/LoveCollage");
        editor.findViewById(R.id.imgsaveclick).performClick();
        // Running the main looper lets the posted warning toast appear. No activity starts while
        // the slot is empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        addPhoto(photo("a.png", Color.RED, Color.BLUE));
        editor.findViewById(R.id.imgsaveclick).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        File saved = new File(gallery, CollageApplication3.selectedName + ".png");
        Bitmap collage = BitmapFactory.decodeFile(saved.getPath());
        // The saved collage is as wide as the screen. The pixel 10 left of its centre lies in the
        // photo's red left half.
        assertEquals(editor.getScreenSize().x, collage.getWidth());
        assertEquals(Color.RED, collage.getPixel(collage.getWidth() / 2 - 10, collage.getHeight() / 2));
    }

    @Test
    public void thePhotoDialogsEffectChangeAndFlipEachReplaceThePhoto() throws Exception {
        openEditor(0);
        File first = photo("a.png", Color.RED, Color.BLUE);
        addPhoto(first);

        tapSlot();
        click(ShadowDialog.getLatestDialog(), R.id.linear_effect);
        // The effect intent is peeked rather than consumed, so answer can still find it and reply.
        Intent effect = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(first.getPath(), effect.getStringExtra("inputpath"));
        answer(EffectActivity.class, "savepath", photo("effect.png", Color.GREEN, Color.GREEN));

        tapSlot();
        click(ShadowDialog.getLatestDialog(), R.id.linear_changephoto);
        // The photo goes back to the first file. Because the effect left a different path, the tag
        // wait cannot pass early.
        answer(PhotoPickerActivity.class, "path", first);

        tapSlot();
        click(ShadowDialog.getLatestDialog(), R.id.linear_flip);
        // After the flip the tag must move off the first path to a new file in a folder named
        // temp. That file is the photo mirrored left to right, blue on the left and red on the
        // right. Destroying the editor removes the folder.
        waitFor(() -> !first.getPath().equals(photoItem().getTag()) && !editor.progressDialog.isShowing());
        File flipped = new File(photoItem().getTag());
        assertEquals("temp", flipped.getParentFile().getName());
        Bitmap mirrored = BitmapFactory.decodeFile(flipped.getPath());
        assertEquals(Color.BLUE, mirrored.getPixel(0, 0));
        assertEquals(Color.RED, mirrored.getPixel(mirrored.getWidth() - 1, 0));

        controller.pause().stop().destroy();
        assertFalse(flipped.getParentFile().exists());
    }

    @Test
    public void aStickerAndATextAreAddedAndOneIsRemoved() throws Exception {
        openEditor(0);
        addPhoto(photo("a.png", Color.RED, Color.BLUE));

        editor.findViewById(R.id.imgstickerclick).performClick();
        // click returns the dialog it clicked in. Grid item 0 is LOVE[0], and picking it closes
        // the dialog and adds a second item.
        Dialog stickers = click(ShadowDialog.getLatestDialog(), R.id.imgstickerlove);
        GridView grid = stickers.findViewById(R.id.gridviewstickers);
        assertEquals(StickerData.LOVE[0], grid.getAdapter().getItem(0));
        grid.getAdapter().getView(0, null, grid).performClick();
        assertFalse(stickers.isShowing());
        assertEquals(2, editor.collageView.getPhoto().size());

        editor.findViewById(R.id.imgtextclick).performClick();
        Dialog text = click(ShadowDialog.getLatestDialog(), R.id.imgfont);
        editor.textEditor.setText("Hi");
        GridView fonts = text.findViewById(R.id.gridviewfont);
        Typeface before = editor.textEditor.getTypeface();
        // Font 2 must change the typeface. Opening colours hides the font grid, and colour 4 must
        // match StickerData.colors[4].
        fonts.getAdapter().getView(2, null, fonts).performClick();
        assertNotEquals(before, editor.textEditor.getTypeface());
        click(text, R.id.imgcolor);
        GridView colors = text.findViewById(R.id.gridviewcolor);
        assertEquals(View.GONE, fonts.getVisibility());
        colors.getAdapter().getView(4, null, colors).performClick();
        assertEquals(Color.parseColor(StickerData.colors[4]), editor.textEditor.getCurrentTextColor());
        click(text, R.id.imgtexture);
        GridView backgrounds = text.findViewById(R.id.girdviewfreecolor);
        // Background 4 with opacity progress 128 gives that colour with alpha 128. Background 0
        // sets a transparent background.
        backgrounds.getAdapter().getView(4, null, backgrounds).performClick();
        ((SeekBar) text.findViewById(R.id.seektextopocity)).setProgress(128);
        assertEquals(Color.argb(128, 0xF4, 0x43, 0x36), ((ColorDrawable) editor.textEditor.getBackground()).getColor());
        backgrounds.getAdapter().getView(0, null, backgrounds).performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.textEditor.getBackground()).getColor());
        // One alignment tap from a fresh dialog gives left gravity. Done closes the dialog and
        // adds the text as a third item.
        click(text, R.id.imgalighment);
        assertEquals(Gravity.LEFT, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(text, R.id.imgtextdones);
        assertFalse(text.isShowing());
        assertEquals(3, editor.collageView.getPhoto().size());

        // A down and up at the screen's centre opens the delete prompt; Yes brings the count back
        // to two.
        touch(MotionEvent.ACTION_DOWN, editor.getScreenSize().x / 2f, editor.getScreenSize().y / 2f);
        touch(MotionEvent.ACTION_UP, editor.getScreenSize().x / 2f, editor.getScreenSize().y / 2f);
        click(ShadowDialog.getLatestDialog(), R.id.imageviewYes);
        assertEquals(2, editor.collageView.getPhoto().size());
    }

    @Test
    public void aFrameChangeDownloadsThatFrameAndKeepsThePhotos() throws Exception {
        openEditor(0);
        File file = photo("a.png", Color.RED, Color.BLUE);
        addPhoto(file);
        editor.findViewById(R.id.imgclgclick).performClick();
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        // The strip holds one child per transition icon. Picking child 3 downloads 004.png as
        // trans4, keeps the same photo file, and hides the includestyle panel.
        assertEquals(CollageApplication3.transitionIcons.length, strip.getChildCount());
        strip.getChildAt(3).performClick();
        waitFor(() -> editor.collageView.getImage().getPixel(0, 0) == framePixel(3) && !editor.progressDialog.isShowing());
        assertEquals(R.drawable.trans4, editor.frameId);
        assertEquals(file.getPath(), photoItem().getTag());
        assertEquals(View.GONE, editor.findViewById(R.id.includestyle).getVisibility());
    }

    @Test
    public void aTextureOrAColourFillsTheFrameBorder() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgtextureclick).performClick();
        LinearLayout textures = editor.findViewById(R.id.lintextures);
        // Texture 5 fills the border. The frame corner (2, 2), mapped to the screen, shows the
        // texture's own top-left pixel.
        textures.getChildAt(5).performClick();
        assertEquals(R.drawable.lovetextures5, editor.textureResId);
        int texture = BitmapFactory.decodeResource(editor.getResources(), R.drawable.lovetextures5).getPixel(0, 0);
        RectF corner = editor.mapToCollageRect(editor.getScreenSize(), new RectF(2, 2, 2, 2));
        assertEquals(texture, screen().getPixel((int) corner.left, (int) corner.top));

        // Child 0 opens a colour dialog instead of a texture. Its positive button fills the border
        // with the colour checked at the corner.
        textures.getChildAt(0).performClick();
        click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertEquals(0xFFFF0000, screen().getPixel((int) corner.left, (int) corner.top));
    }

    @Test
    public void aStrokeInThePickedColourAndSizeIsUndoneAndRedoneAndBackClosesThePanelThenLeaves() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgdrawclick).performClick();
        // dummy6 opens a colour dialog for the brush, and the seek bar dummy2 sets the size to 30
        // before drawing.
        editor.findViewById(R.id.dummy6).performClick();
        click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        ((SeekBar) editor.findViewById(R.id.dummy2)).setProgress(30);
        touch(MotionEvent.ACTION_DOWN, 40, 100);
        touch(MotionEvent.ACTION_MOVE, 200, 100);
        touch(MotionEvent.ACTION_UP, 200, 100);
        // The checked point sits 12 pixels off the y the touches used, so it is on the stroke only
        // if the stroke is thick enough. dummy8 and dummy10 undo and redo the stroke.
        assertEquals(0xFFFF0000, screen().getPixel(120, 112));
        editor.findViewById(R.id.dummy8).performClick();
        assertNotEquals(0xFFFF0000, screen().getPixel(120, 112));
        editor.findViewById(R.id.dummy10).performClick();
        assertEquals(0xFFFF0000, screen().getPixel(120, 112));

        // The first back only hides the meaningless3 panel; the second finishes the activity.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
