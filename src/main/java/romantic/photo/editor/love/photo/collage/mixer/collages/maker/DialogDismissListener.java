/*
 * Click handler that dismisses the dialog it was given and leaves the collage and activity state
 * untouched.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final CollageEditorActivity activity;
    private final Dialog dialog;

    DialogDismissListener(CollageEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
