/*
 * Robolectric tests of the saved-collage flow: the menu's "My creations" button, the gallery grid
 * of PNGs kept in one external-storage folder, the detail screen with its delete confirmation,
 * saving under a name that already exists, and the share screen's send intents. The helpers write
 * small PNGs into the folder the gallery reads and set their modification times to control the
 * order. They also grant the read permissions before the menu is tapped and build the detail
 * screen with an "imgPath" extra. The media-store helper stores the row it inserts in a field, so
 * a share test can compare the sent Uri with it.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.telvivo.maker.ImageUtils;
import com.telvivo.model.CollageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SavedCollagesTest {
    /**
     * Folder every test writes into; the gallery, the menu check and saveToGallery are all
     * verified against files here.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "dcim/LoveCollage");

    /**
     * Set by indexed and read only by the share-from-detail test, which expects each share
     * intent's stream to be exactly this Uri.
     */
    private Uri row;

    /**
     * Writes a PNG called name into dir and sets its modification time in milliseconds; the
     * gallery test relies on these times for ordering, so new.png at 2_000_000 must be listed
     * before old.png at 1_000_000.
     */
    private File png(String name, long time) throws Exception {
        File file = png(new File(dir, name));
        file.setLastModified(time);
        return file;
    }

    private File png(File file) throws Exception {
        // Parent folders are created so the write works on fresh storage and on a path the media
        // store hands back.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4 by 4 bitmap keeps files tiny; the size is also what the share test waits for in
            // its preview.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the same File so calls can nest, as in png(indexed("x.png")).
        return file;
    }

    /** Taps "My creations" in the menu and returns the screen it starts. */
    private Intent myCreations() {
        // Permissions come first: theMenuAsksForStorageBeforeItNavigates shows the menu won't
        // navigate without them, and getNextStartedActivity would then return null.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        CollageActivity menu = Robolectric.buildActivity(CollageActivity.class).setup().get();
        menu.findViewById(R.id.btnMyCreations).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    private PhotoDetailActivity detail(File file) {
        // The absolute path goes in "imgPath", the same key the gallery's item tap is checked to
        // put in its intent.
        return Robolectric.buildActivity(PhotoDetailActivity.class,
                new Intent().putExtra("imgPath", file.getAbsolutePath())).setup().get();
    }

    /**
     * A subfolder and a text file don't count as saved collages: only once a PNG exists does the
     * menu route to the gallery instead of HomeActivity, and an already open gallery swaps its
     * empty text for the grid.
     */
    @Test
    public void myCreationsOpensHomeUntilAPngIsSaved() throws Exception {
        new File(dir, "temp").mkdirs();
        new File(dir, "notes.txt").createNewFile();
        assertEquals(HomeActivity.class.getName(), myCreations().getComponent().getClassName());
        ActivityController<SavedCollageActivity> controller = Robolectric.buildActivity(SavedCollageActivity.class).setup();
        SavedCollageActivity gallery = controller.get();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.textview_saved_item).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.collagegrid).getVisibility());

        png("a.png", 1000);
        assertEquals(SavedCollageActivity.class.getName(), myCreations().getComponent().getClassName());
        // The gallery was built while the folder held no PNG, so it only sees a.png after this
        // pause and resume cycle.
        controller.pause().resume();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.collagegrid).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.textview_saved_item).getVisibility());
    }

    @Test
    public void aFolderThatCannotBeListedShowsAnEmptyGallery() throws Exception {
        // Making dir a plain file means listing it yields no entries; the gallery must still start
        // and show its empty-state text.
        dir.getParentFile().mkdirs();
        dir.createNewFile();
        SavedCollageActivity gallery = Robolectric.buildActivity(SavedCollageActivity.class).setup().get();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.textview_saved_item).getVisibility());
    }

    @Test
    public void savingUnderAnExistingNameReplacesTheFile() throws Exception {
        File old = png("same.png", 1000);
        // Padding the old file to 100,000 zero bytes makes a replacement detectable, since a
        // re-encoded 4 by 4 PNG is far smaller.
        Files.write(old.toPath(), new byte[100_000]);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Opaque blue in ARGB, so the pixel read back proves the new bitmap's content reached the
        // old path.
        bitmap.eraseColor(0xFF0000FF);
        // The name is passed without an extension, yet the test reads the result from same.png in
        // dir.
        assertTrue(ImageUtils.saveToGallery(RuntimeEnvironment.getApplication(), bitmap, 4, 4, "same"));
        assertTrue(old.length() < 100_000);
        assertEquals(0xFF0000FF, BitmapFactory.decodeFile(old.getPath()).getPixel(2, 2));
    }

    @Test
    public void galleryListsThePngsNewestFirstReloadsAndATapOpensTheDetail() throws Exception {
        // Times are in milliseconds, so new.png is newer by 1,000 seconds and must come first.
        png("old.png", 1_000_000);
        File newer = png("new.png", 2_000_000);
        new File(dir, "temp").mkdirs();
        new File(dir, "notes.txt").createNewFile();
        ActivityController<SavedCollageActivity> controller =
                Robolectric.buildActivity(SavedCollageActivity.class, myCreations()).setup();
        SavedCollageActivity gallery = controller.get();
        GridView grid = gallery.findViewById(R.id.collagegrid);
        // Two items show that the subfolder and notes.txt are left out of the grid.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.GONE, gallery.findViewById(R.id.textview_saved_item).getVisibility());

        // Clicks position 0 with a view taken from the adapter, which is the newest file.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PhotoDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), open.getStringExtra("imgPath"));

        newer.delete();
        // After newer is deleted, the resume reloads the list; one item remains and it is old.png.
        controller.pause().resume();
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(new File(dir, "old.png").getAbsolutePath(), ((CollageItem) grid.getItemAtPosition(0)).getPath());
    }

    @Test
    public void detailShowsThePictureAndDeletesItOnlyOnYes() throws Exception {
        File file = png("x.png", 1000);
        PhotoDetailActivity detail = detail(file);
        ImageView picture = detail.findViewById(R.id.imgShare);
        // The shadow records which path the displayed bitmap was decoded from, proving the detail
        // shows the file it was given.
        assertEquals(file.getAbsolutePath(),
                shadowOf(((BitmapDrawable) picture.getDrawable()).getBitmap()).getCreatedFromPath());

        detail.findViewById(R.id.imgDeleteButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Saying No must close the dialog and leave both the file and the screen in place.
        dialog.findViewById(R.id.imageviewNo).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(file.exists());
        assertFalse(detail.isFinishing());

        detail.findViewById(R.id.imgDeleteButton).performClick();
        // Yes deletes the file and finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes).performClick();
        assertFalse(file.exists());
        assertTrue(detail.isFinishing());
    }

    /** A picture the media store has indexed, as a device does with every file saved in DCIM. */
    private File indexed(String name) throws Exception {
        // Inserts a media-store row under DCIM plus the app tag, then reads its DATA column to get
        // the file path recorded for that row; png then writes the bytes there.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/" + CollageConfig.appTag);
        row = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                row, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return new File(cursor.getString(0));
        }
    }

    /** Clicks the button, checks that the started intent sends the file's bytes to pkg, returns its Uri. */
    private Uri assertShares(ShareActivity share, int button, String pkg, File file) throws Exception {
        share.findViewById(button).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(pkg, sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = share.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
        return stream;
    }

    @Test
    public void eachShareButtonSendsTheDetailPictureByItsMediaStoreRow() throws Exception {
        File file = png(indexed("x.png"));
        PhotoDetailActivity detail = detail(file);
        // The detail's share button starts ShareActivity; that intent is replayed into a built
        // ShareActivity so the share screen sees what the detail passed on.
        detail.findViewById(R.id.imgShareButton).performClick();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Both the single-app button and share-all must send the indexed row itself, not some
        // other Uri.
        assertEquals(row, assertShares(share, R.id.imageViewInstagram, "com.instagram.android", file));
        assertEquals(row, assertShares(share, R.id.imageViewShareAll, null, file));
    }

    @Test
    public void aJustSavedCollageIsShownAndEachButtonSharesItsBytesThoughTheMediaStoreLacksIt() throws Exception {
        // No media-store row exists for this file, so every button must still deliver its bytes.
        File file = png("Love Collage_5.png", 1000);
        // ShareActivity is built without an intent here, so these static fields decide which saved
        // collage it shows.
        CollageConfig.selectedIndex = 2;
        CollageApplication3.selectedName = "Love Collage_5";
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        ImageView preview = share.findViewById(R.id.imageViewShareItem);
        // The image loader decodes off the main thread: the 4 px picture replaces the placeholder.
        for (int i = 0; i < 100 && ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth() != 4; i++) {
            // Sleeping gives the background decode time; idling the main looper then runs its
            // posted result. The loop gives up after 100 rounds of 20 ms, about two seconds.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Repeated after the loop so a timeout fails here instead of passing silently.
        assertEquals(4, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
        assertShares(share, R.id.imageViewInstagram, "com.instagram.android", file);
        // Each app button is checked against its own package name, then share-all with no package.
        assertShares(share, R.id.imageViewFacebook, "com.facebook.orca", file);
        assertShares(share, R.id.imageViewWhatsapp, "com.whatsapp", file);
        assertShares(share, R.id.imageViewShareAll, null, file);
    }
}
