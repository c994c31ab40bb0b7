/*
 * Click listener that closes its dialog and then opens PhotoPickerActivity for a result.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DismissAndLaunchClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;
    private final Dialog dialog;

    DismissAndLaunchClickListener(CollageEditorActivity collageEditorActivity, Dialog dialog) {
        this.activity = collageEditorActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // The dialog is dismissed before the picker starts.
        this.dialog.dismiss();
        // Request code 105 lets the activity's onActivityResult tell this picker's result apart
        // from others.
        this.activity.startActivityForResult(new Intent(this.activity, PhotoPickerActivity.class), 105);
    }
}
