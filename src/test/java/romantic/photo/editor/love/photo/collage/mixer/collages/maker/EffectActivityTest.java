/*
 * Drives EffectActivity under Robolectric with native graphics, so filters really change pixels
 * and saved files decode. open() builds the activity around a 40x30 red photo passed as
 * "inputpath" and waits until the main view shows it. The tests tap filter thumbnails and read
 * back colours, then press Done through done() to check the saved result. Thumbnails and filtered
 * pictures appear asynchronously, so every pixel check that follows a render goes through waitFor.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static romantic.photo.editor.love.photo.collage.mixer.collages.maker.EditorTestBase.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectActivityTest {

    /**
     * Reads one pixel from inside the drawable, so it assumes the view holds a BitmapDrawable at
     * least 4x4 pixels; any other drawable type throws ClassCastException.
     */
    static int shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(3, 3);
    }

    private EffectActivity open() throws Exception {
        File photo = EditorTestBase.photo("red.png", 40, 30, Color.RED, Color.RED);
        // setup() runs the lifecycle through resume, so the activity has already read the
        // "inputpath" extra when get() returns.
        EffectActivity activity = Robolectric.buildActivity(EffectActivity.class,
                new Intent().putExtra("inputpath", photo.getPath())).setup().get();
        // The photo loads off the main thread, so callers would see a null drawable without this
        // wait.
        waitFor(() -> activity.effectView.getDrawable() != null);
        return activity;
    }

    private void done(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        // Finds the button by its visible text rather than an id and clicks the first match, so a
        // second view reading "Done" that comes first in the hierarchy would receive the click.
        activity.getWindow().getDecorView().findViewsWithText(found, "Done", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void showsThePhotoAndOneFilteredThumbnailPerFilter() throws Exception {
        EffectActivity activity = open();
        assertEquals(Color.RED, shown(activity.effectView));
        View strip = activity.findViewById(R.id.effectViewSub);
        // The strip's first child holds one thumbnail per filter, and 68 is the count this test
        // expects.
        assertEquals(68, ((android.view.ViewGroup) ((android.view.ViewGroup) strip).getChildAt(0)).getChildCount());
        // Thumbnails carry their filter's ordinal as view id, which is how a filter's thumbnail is
        // found.
        ImageView invert = activity.findViewById(FilterType.Invert.ordinal());
        // Inverting red (255,0,0) gives (0,255,255), which is cyan.
        waitFor(() -> shown(invert) == Color.CYAN);
    }

    @Test
    public void tappedFiltersChangeThePictureAndDoneReturnsTheSavedFilteredPhoto() throws Exception {
        EffectActivity activity = open();
        activity.findViewById(FilterType.Invert.ordinal()).performClick();
        waitFor(() -> shown(activity.effectView) == Color.CYAN);
        activity.findViewById(FilterType.Gray.ordinal()).performClick();
        // 85 is (255+0+0)/3 for the red photo, while the cyan result would average to 170, so this
        // shows each filter starts from the original photo rather than stacking on the last one.
        waitFor(() -> shown(activity.effectView) == Color.rgb(85, 85, 85));

        done(activity);
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("savepath"));
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
        // Pixel (39,29) is the bottom-right corner, so the saved file is both full size and
        // filtered all the way to its edge.
        assertEquals(Color.rgb(85, 85, 85), saved.getPixel(39, 29));
    }

    @Test
    public void doneWithoutAFilterReturnsNoPath() throws Exception {
        EffectActivity activity = open();
        done(activity);
        // No wait is needed here: with no filter chosen the activity finishes at once and sets no
        // result intent.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
