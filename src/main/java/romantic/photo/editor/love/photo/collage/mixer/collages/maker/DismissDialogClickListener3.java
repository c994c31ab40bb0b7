/*
 * View click handler that dismisses the Dialog handed in at construction, leaving the activity
 * open.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener3 implements View.OnClickListener {

    final CollageActivity activity;
    /**
     * Fixed at construction, so each listener instance closes exactly one dialog.
     */
    private final Dialog dialog;

    DismissDialogClickListener3(CollageActivity collageActivity, Dialog dialog) {
        activity = collageActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
