/*
 * On a click, closes the item dialog and loads the item's source image at screen size, using the
 * item's tag as the path. It then starts a SaveBitmapTask on a flipped copy. That task writes the
 * copy to a file and chains into FlipTask, which swaps the file into the selected item.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.telvivo.save.BitmapLoader;

class ExportClickListener implements View.OnClickListener {

    final CollageEditorActivity activity;
    private final Dialog dialog;
    private final Object item;

    ExportClickListener(CollageEditorActivity activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Point size = activity.getScreenSize();

        // Stored on the activity because SaveBitmapTask recycles photoBitmap and clears it after
        // writing. The item must be a TransformableImage or the cast throws.
        activity.photoBitmap = BitmapLoader.load(activity,
                size.x, size.y, true, null,
                ((TransformableImage) item).getTag().toString());

        try {
            // A null load skips the save, so no progress dialog, file or flip follows.
            if (activity.photoBitmap != null) {
                new SaveBitmapTask(activity, CollageEditorActivity.flipBitmap(activity.photoBitmap, FlipMode.Aaadis))
                        .execute(activity.savedPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
