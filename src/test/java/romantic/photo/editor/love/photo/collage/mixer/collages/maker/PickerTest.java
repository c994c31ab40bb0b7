/*
 * Tests PhotoPickerActivity and BitmapLoader directly under Robolectric with native graphics, so
 * PNGs written to external storage decode to their real sizes. The picker lists only folders that
 * hold images, opens a folder's image grid on tap, and finishes with RESULT_OK and the tapped
 * image's path. Back from the grid returns to the folder list, and back from the list cancels. The
 * loader tests check that a bitmap is scaled to fit a box with its aspect kept, is never enlarged,
 * and comes back null for a missing file.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.telvivo.save.BitmapLoader;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerTest {

    /**
     * Creates missing parent folders, then writes a blank ARGB_8888 bitmap as PNG. PNG is
     * lossless, so the quality argument of 100 has no effect.
     */
    static File png(String path, int w, int h) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Clicks the item with no view, passing position as both position and id. It then runs the
     * main looper so the picker's response is applied.
     */
    static void tap(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsFoldersWithImagesAndReturnsTheTappedImage() throws Exception {
        // a.jpg holds PNG data under a .jpg name, so it must count as an image. notes.txt makes
        // Documents a folder with no images.
        png("DCIM/Trip/b.png", 8, 8);
        File a = png("DCIM/Trip/a.jpg", 8, 8);
        png("Pictures/beach/c.png", 8, 8);
        new File(Environment.getExternalStorageDirectory(), "Documents/notes.txt").getParentFile().mkdirs();
        new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "Documents/notes.txt")).close();

        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
        AdapterView<?> folders = picker.findViewById(R.id.folderList);
        // Only the two folders with images are listed. beach comes before Trip, the reverse of
        // plain code-point order, where capitals sort first.
        assertEquals(2, folders.getCount());
        assertEquals("beach", folders.getItemAtPosition(0).toString());
        assertEquals("Trip", folders.getItemAtPosition(1).toString());

        tap(picker, R.id.folderList, 1);
        AdapterView<?> grid = picker.findViewById(R.id.imageGrid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getCount());
        // Item 0 of Trip is a.jpg, ahead of b.png, and its absolute path returns under the extra
        // path.
        tap(picker, R.id.imageGrid, 0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(a.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void backLeavesTheImagesThenCancels() throws Exception {
        png("DCIM/Trip/a.png", 8, 8);
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
        // Trip is the only folder, so it is at position 0.
        tap(picker, R.id.folderList, 0);
        picker.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picker.isFinishing());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.folderList).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.imageGrid).getVisibility());

        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void bitmapLoaderFitsTheSizeAndKeepsTheAspect() throws Exception {
        String wide = png("a/wide.png", 1000, 300).getAbsolutePath();
        // 1000x300 into 120x120 is limited by width: scale 0.12 gives 120x36.
        Bitmap fit = BitmapLoader.load(RuntimeEnvironment.getApplication(), 120, 120, true, null, wide);
        assertEquals(120, fit.getWidth());
        assertEquals(36, fit.getHeight());

        String tall = png("a/tall.png", 200, 400).getAbsolutePath();
        // 200x400 into 300x100 is limited by height: scale 0.25 gives 50x100.
        fit = BitmapLoader.load(RuntimeEnvironment.getApplication(), 300, 100, true, null, tall);
        assertEquals(50, fit.getWidth());
        assertEquals(100, fit.getHeight());

        // A box larger than the image leaves it at 200x400, so the loader never upscales.
        fit = BitmapLoader.load(RuntimeEnvironment.getApplication(), 500, 500, true, null, tall);
        assertEquals(200, fit.getWidth());
        assertEquals(400, fit.getHeight());

        assertNull(BitmapLoader.load(RuntimeEnvironment.getApplication(), 100, 100, true, null, wide + ".missing"));
    }
}
