/*
 * Dismisses the dialog passed to the constructor whenever the view it listens to is clicked; the
 * activity field goes unused in this class.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Dialog dialog;

    CloseDialogClickListener(CollageEditorActivity4 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
