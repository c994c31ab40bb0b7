/*
 * Click handler that closes the dialog it was built with and does nothing else to the editor or
 * the collage.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener { final CollageEditorActivity2 editor;

    DismissDialogListener(CollageEditorActivity2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    private final Dialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
