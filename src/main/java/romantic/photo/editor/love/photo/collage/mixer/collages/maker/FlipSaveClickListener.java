/*
 * Closes the dialog and loads the clicked item's image, from the path in its tag, at screen size
 * through BitmapLoader. When loading succeeds, it flips the image with
 * PhotoCollageActivity.flipBitmap and hands the result to PhotoFlipSaveTask for activity.tempPath.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.telvivo.save.BitmapLoader;

class FlipSaveClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;
    private final Dialog dialog;
    private final Object item;

    FlipSaveClickListener(PhotoCollageActivity activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point displaySize = activity.getScreenSize();
        // The loaded bitmap is kept in the activity's pendingBitmap field and is bounded by the
        // width and height from getScreenSize; a null result skips the flip entirely.
        activity.pendingBitmap = BitmapLoader.load(activity, displaySize.x, displaySize.y, true, null, ((TransformableImage) item).getTag().toString());
        try {
            if (activity.pendingBitmap != null) {
                // The flipped copy goes to PhotoFlipSaveTask with activity.tempPath. Any
                // exception here is printed and swallowed.
                new PhotoFlipSaveTask(activity, PhotoCollageActivity.flipBitmap(activity.pendingBitmap, FlipDirection.Aaadis)).execute(new String[]{activity.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
