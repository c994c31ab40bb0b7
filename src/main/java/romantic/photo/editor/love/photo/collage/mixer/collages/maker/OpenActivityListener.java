/*
 * Click handler that closes the dialog and starts PhotoPickerActivity for a result with request
 * code 105, which the activity's result handling receives.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class OpenActivityListener implements OnClickListener {
    final CollageEditorActivity5 activity;
    private final Dialog dialog;

    OpenActivityListener(CollageEditorActivity5 collageEditorActivity, Dialog dialog) {
        this.activity = collageEditorActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, PhotoPickerActivity.class), 105);
    }
}
