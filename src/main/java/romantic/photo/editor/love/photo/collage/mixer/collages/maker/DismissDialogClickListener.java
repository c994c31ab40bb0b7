/*
 * Closes the dialog passed to its constructor when the bound view is tapped, and changes nothing
 * else in the editor.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final CollageEditorActivity5 textEditor;
    private final Dialog dialog;

    DismissDialogClickListener(CollageEditorActivity5 collageEditorActivity5, Dialog dialog) {
        this.textEditor = collageEditorActivity5;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
