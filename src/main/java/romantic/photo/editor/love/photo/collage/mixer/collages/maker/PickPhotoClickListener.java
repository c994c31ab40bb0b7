/*
 * Closes the dialog and starts PhotoPickerActivity for a result with request code 105, so the
 * chosen photo comes back through the activity's onActivityResult.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class PickPhotoClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;
    private final Dialog dialog;

    PickPhotoClickListener(PhotoCollageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class), 105);
    }
}
