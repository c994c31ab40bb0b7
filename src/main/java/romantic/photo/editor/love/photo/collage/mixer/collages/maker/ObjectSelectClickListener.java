/*
 * Click listener bound to one collage item and one dialog. Clicking deletes that item from the
 * collage view.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class ObjectSelectClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;
    private final Dialog dialog;
    /**
     * Held as a plain Object and passed unchanged to removeItem; this class does no type check.
     */
    private final Object object;

    ObjectSelectClickListener(PhotoCollageActivity photoCollageActivity, Object object, Dialog dialog) {
        this.activity = photoCollageActivity;
        this.object = object;
        this.dialog = dialog;
    }

    /**
     * Removes the item and redraws before the dialog closes.
     */
    public void onClick(View v) {
        this.activity.collageView.removeItem(this.object);
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
