package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

/** Dismisses a captured dialog. */
class DialogCloseClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;
    private final Dialog dialog;

    DialogCloseClickListener(CollageEditorActivity3 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // Closing changes no collage state. It only dismisses the captured dialog.
        dialog.dismiss();
    }
}
