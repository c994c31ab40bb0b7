/*
 * Click listener that just dismisses the dialog it was built with. The activity reference is
 * stored but not used.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;
    private final Dialog dialog;

    DialogDismissClickListener(PhotoCollageActivity photoCollageActivity, Dialog dialog) {
        this.activity = photoCollageActivity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
