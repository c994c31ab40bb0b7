/*
 * Click handler that closes the Dialog passed to its constructor when the bound view is tapped,
 * with no other effect.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DismissDialogListener3 implements OnClickListener {
    final CollageEditorActivity5 activity;
    private final Dialog dialog;

    DismissDialogListener3(CollageEditorActivity5 collageEditorActivity, Dialog dialog) {
        this.activity = collageEditorActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
