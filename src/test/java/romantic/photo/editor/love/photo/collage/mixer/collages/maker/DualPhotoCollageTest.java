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

/** The Dual Photo Collage kind: its frame screen (category 6) and CollageEditorActivity2, two slots a frame. */
public class DualPhotoCollageTest extends EditorTestBase<CollageEditorActivity2> {
    public DualPhotoCollageTest() {
        super(R.id.btnDualPhoto, DualPhotoCollageActivity.class, CollageEditorActivity2.class,
                editor -> editor.progressDialog, editor -> editor.collageView);
    }

    @Override
    protected Intent pickFrame(int index) throws Exception {
        return pickFrame(index, FrameTemplates.transitionIcons.length);
    }

    private static int framePixel(int index) {
        return BitmapFactory.decodeFile(String.format("stubs/frames/6/%03d.png", index + 1)).getPixel(0, 0);
    }

    /** A 300x200 photo, its left half one colour and its right half another: wider than a slot. */
    private static File photo(String name, int left, int right) throws Exception {
        return photo(name, 300, 200, left, right);
    }

    /** Where the frame-table point x, y of the 600x600 frame lies on the collage view. */
    private RectF at(float x, float y) {
        return editor.mapToScreen(editor.getDisplaySize(), new RectF(x, y, x, y));
    }

    private TransformableImage photoAt(RectF at) {
        for (Object item : editor.collageView.getPhoto().toArray()) {
            TransformableImage image = (TransformableImage) item;
            if (!image.isFlipped() && image.containsPoint(at.left, at.top)) {
                return image;
            }
        }
        return null;
    }

    /** Hands `file` to the activity the editor started for a result, and waits for it to land at `at`. */
    private void answer(Class<?> expected, String key, File file, RectF at) throws Exception {
        answer(expected, key, file, () -> photoAt(at) != null && file.getPath().equals(photoAt(at).getTag()) && !editor.progressDialog.isShowing());
    }

    /** Taps the empty slot centred on the frame-table point x, y and picks `file` for it. */
    private void addPhoto(float x, float y, File file) throws Exception {
        tap(at(x, y));
        answer(PhotoPickerActivity.class, "path", file, at(x, y));
    }

    private int pixel(Bitmap bitmap, RectF at) {
        return bitmap.getPixel((int) at.left, (int) at.top);
    }

    @Test
    public void theFrameScreenListsCategorySixAndATapOpensTheEditorWithThatFrameAndOfflineSaysSo() throws Exception {
        Intent intent = pickFrame(2);
        assertEquals(CollageEditorActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.trans3, intent.getIntExtra("frame", 0));
        assertTrue(FrameCache.currentPath.endsWith("/frames/6/003.png"));
        open(intent);
        assertEquals(framePixel(2), editor.collageView.getImage().getPixel(0, 0));
        assertEquals(2, editor.collageView.getSlotCount());

        offlineFrameScreen();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photosInBothSlotsLandClippedToTheirSlotsAndOnlyThenSaveWritesThePngAndOpensShare() throws Exception {
        openEditor(0);
        addPhoto(150, 300, photo("a.png", Color.RED, Color.RED));
        editor.findViewById(R.id.imgsaveclick).performClick();
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        addPhoto(450, 300, photo("b.png", Color.BLUE, Color.BLUE));
        Bitmap screen = screen();
        assertEquals(Color.RED, pixel(screen, at(290, 300)));
        assertEquals(Color.BLUE, pixel(screen, at(310, 300)));

        editor.findViewById(R.id.imgsaveclick).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/LoveCollage/" + CollageApplication3.selectedName + ".png");
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2 - 5, saved.getHeight() / 2));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2 + 5, saved.getHeight() / 2));
    }

    @Test
    public void thePhotoDialogsEffectChangeAndFlipReplaceTheTappedPhotoInItsSlot() throws Exception {
        openEditor(0);
        File first = photo("a.png", Color.RED, Color.BLUE);
        addPhoto(150, 300, first);
        addPhoto(450, 300, photo("b.png", Color.YELLOW, Color.YELLOW));
        RectF left = at(150, 300);

        tap(left);
        click(ShadowDialog.getLatestDialog(), R.id.linear_effect);
        assertEquals(first.getPath(), shadowOf(editor).peekNextStartedActivityForResult().intent.getStringExtra("inputpath"));
        answer(EffectActivity.class, "savepath", photo("effect.png", Color.GREEN, Color.GREEN), left);
        assertEquals(Color.GREEN, pixel(screen(), left));

        tap(left);
        click(ShadowDialog.getLatestDialog(), R.id.linear_changephoto);
        answer(PhotoPickerActivity.class, "path", first, left);

        tap(left);
        click(ShadowDialog.getLatestDialog(), R.id.linear_flip);
        waitFor(() -> !first.getPath().equals(photoAt(left).getTag()) && !editor.progressDialog.isShowing());
        File flipped = new File(photoAt(left).getTag());
        Bitmap mirrored = BitmapFactory.decodeFile(flipped.getPath());
        assertEquals(Color.BLUE, mirrored.getPixel(0, 0));
        assertEquals(Color.RED, mirrored.getPixel(mirrored.getWidth() - 1, 0));
        assertEquals(Color.YELLOW, pixel(screen(), at(450, 300)));
        assertEquals(2, editor.collageView.getPhoto().size());

        controller.pause().stop().destroy();
        assertFalse(flipped.getParentFile().exists());
    }

    @Test
    public void aStickerAndATextAreAddedAndOneIsRemoved() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgstickerclick).performClick();
        Dialog stickers = click(ShadowDialog.getLatestDialog(), R.id.imgstickerflag);
        GridView grid = stickers.findViewById(R.id.gridviewstickers);
        assertEquals(StickerData.FLAG[0], grid.getAdapter().getItem(0));
        grid.getAdapter().getView(0, null, grid).performClick();
        assertFalse(stickers.isShowing());
        assertEquals(1, editor.collageView.getPhoto().size());

        editor.findViewById(R.id.imgtextclick).performClick();
        Dialog text = click(ShadowDialog.getLatestDialog(), R.id.imgfont);
        editor.customEditText.setText("Hi");
        Typeface before = editor.customEditText.getTypeface();
        GridView fonts = text.findViewById(R.id.gridviewfont);
        fonts.getAdapter().getView(2, null, fonts).performClick();
        assertNotEquals(before, editor.customEditText.getTypeface());
        click(text, R.id.imgcolor);
        GridView colors = text.findViewById(R.id.gridviewcolor);
        colors.getAdapter().getView(4, null, colors).performClick();
        assertEquals(Color.parseColor(StickerData.ALL[4]), editor.customEditText.getCurrentTextColor());
        click(text, R.id.imgtexture);
        GridView backgrounds = text.findViewById(R.id.girdviewfreecolor);
        backgrounds.getAdapter().getView(4, null, backgrounds).performClick();
        ((SeekBar) text.findViewById(R.id.seektextopocity)).setProgress(128);
        assertEquals(Color.argb(128, 0xF4, 0x43, 0x36), ((ColorDrawable) editor.customEditText.getBackground()).getColor());
        backgrounds.getAdapter().getView(0, null, backgrounds).performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.customEditText.getBackground()).getColor());
        click(text, R.id.imgalighment);
        assertEquals(Gravity.LEFT, editor.customEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(text, R.id.imgtextdones);
        assertFalse(text.isShowing());
        assertEquals(2, editor.collageView.getPhoto().size());

        tap(at(300, 300));
        click(ShadowDialog.getLatestDialog(), R.id.imageviewYes);
        assertEquals(1, editor.collageView.getPhoto().size());

        editor.findViewById(R.id.imgtextclick).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.imgalighment);
        assertEquals(Gravity.LEFT, editor.customEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void aFrameChangeDownloadsThatFrameAndLaysThePhotosOutInItsSlotsWithThePickedTexture() throws Exception {
        openEditor(0);
        addPhoto(150, 300, photo("a.png", Color.RED, Color.RED));
        addPhoto(450, 300, photo("b.png", Color.BLUE, Color.BLUE));
        editor.findViewById(R.id.imgtextureclick).performClick();
        ((LinearLayout) editor.findViewById(R.id.lintextures)).getChildAt(5).performClick();

        editor.findViewById(R.id.imgclgclick).performClick();
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        assertEquals(FrameTemplates.transitionIcons.length, strip.getChildCount());
        strip.getChildAt(1).performClick();
        waitFor(() -> editor.collageView.getImage().getPixel(0, 0) == framePixel(1) && !editor.progressDialog.isShowing());
        assertEquals(R.drawable.trans2, editor.frameId);
        Bitmap screen = screen();
        assertEquals(Color.RED, pixel(screen, at(300, 290)));
        assertEquals(Color.BLUE, pixel(screen, at(300, 310)));
        int texture = BitmapFactory.decodeResource(editor.getResources(), R.drawable.lovetextures5).getPixel(0, 0);
        assertEquals(texture, pixel(screen, at(2, 2)));
        assertEquals(View.GONE, editor.findViewById(R.id.includestyle).getVisibility());
    }

    @Test
    public void aStrokeIsUndoneAndRedoneAndBackClosesThePanelThenLeaves() throws Exception {
        openEditor(0);
        editor.findViewById(R.id.imgdrawclick).performClick();
        ((SeekBar) editor.findViewById(R.id.dummy2)).setProgress(30);
        touch(MotionEvent.ACTION_DOWN, 40, 100);
        touch(MotionEvent.ACTION_MOVE, 200, 100);
        int brush = 0xFFF31919;
        assertEquals(brush, screen().getPixel(120, 112));
        editor.findViewById(R.id.dummy8).performClick();
        assertNotEquals(brush, screen().getPixel(120, 112));
        editor.findViewById(R.id.dummy10).performClick();
        assertEquals(brush, screen().getPixel(120, 112));

        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
