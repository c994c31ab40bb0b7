/*
 * Closes the dialog given at construction when the bound view is clicked.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

/** Dismisses a captured dialog. */
class DialogDismissClickListener2 implements View.OnClickListener {
    final CollageEditorActivity3 activity;
    private final Dialog dialog;

    DialogDismissClickListener2(CollageEditorActivity3 collageEditorActivity, Dialog dialog) {
        activity = collageEditorActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Nothing beyond the dismiss happens, so any result of the dialog is left to other
        // listeners.
        dialog.dismiss();
    }
}
