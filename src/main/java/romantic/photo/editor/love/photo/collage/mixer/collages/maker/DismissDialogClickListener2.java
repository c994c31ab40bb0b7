/*
 * Click handler that only dismisses the dialog it was given; the stored editor reference is not
 * read when clicked.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
     final CollageEditorActivity6 editor;
    private final Dialog dialog;

    DismissDialogClickListener2(CollageEditorActivity6 activity, Dialog dialog) {
         super();
        this.editor = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
