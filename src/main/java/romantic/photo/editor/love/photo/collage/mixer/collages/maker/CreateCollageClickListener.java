/*
 * Closes a dialog, loads the clicked item's image at screen size, flips it and hands it to
 * SaveBitmapTask5 for writing, passing lastPath as the task argument.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.telvivo.save.BitmapLoader;

class CreateCollageClickListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Dialog dialog;
    private final Object item;

    CreateCollageClickListener(CollageEditorActivity4 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point point = this.activity.getDisplayPixelSize();
        // The item's tag is used as the image path; the item must be a TransformableImage, and a
        // failed cast throws here, outside the try block.
        this.activity.pendingBitmap = BitmapLoader.load(this.activity, point.x, point.y, true, null, ((TransformableImage) this.item).getTag().toString());
        try {
            if (this.activity.pendingBitmap != null) {
                // A null load skips saving, so no progress dialog appears. What gets saved is the
                // flipBitmap result with mode Aaadis; SaveBitmapTask5 recycles pendingBitmap once
                // the write ends.
                new SaveBitmapTask5(this.activity, CollageEditorActivity4.flipBitmap(this.activity.pendingBitmap, FlipMode2.Aaadis)).execute(new String[]{this.activity.lastPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
