/*
 * Click handler that reloads the item's source image at display size and flips it with
 * FlipMode4.Aaadis. It then saves the flipped image through a SaveBitmapTask6 aimed at the
 * activity's lastSavedPath. The loaded bitmap is kept in the activity's cachedBitmap.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;
import android.view.View.OnClickListener;

import com.telvivo.save.BitmapLoader;

class ProcessImageListener implements OnClickListener {
    final CollageEditorActivity5 activity;
    private final Dialog dialog;
    private final Object item;

    ProcessImageListener(CollageEditorActivity5 collageEditorActivity, Dialog dialog, Object item) {
        this.activity = collageEditorActivity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Point displaysize = this.activity.getDisplaySize();
        // The load runs in the click handler itself, before any task starts, and the item's tag
        // converted to a string supplies the path.
        this.activity.cachedBitmap = BitmapLoader.load(this.activity, displaysize.x, displaysize.y, true, null, ((TransformableImage) this.item).getTag().toString());
        try {
            // A null load skips the save without notice; exceptions from flipping or starting the
            // task are printed, not rethrown.
            if (this.activity.cachedBitmap != null) {
                SaveBitmapTask6 saveBitmapTask = new SaveBitmapTask6(this.activity, CollageEditorActivity5.flipBitmap(this.activity.cachedBitmap, FlipMode4.Aaadis));
                saveBitmapTask.execute(new String[]{this.activity.lastSavedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
