/*
 * Closes the given dialog, then opens PhotoPickerActivity from the collage editor. Its result
 * comes back to the owner under request code 105.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class StartActivityClickListener implements View.OnClickListener {
    final CollageEditorActivity3 owner;
    private final Dialog dialog;

    StartActivityClickListener(CollageEditorActivity3 activity,
                               Dialog dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.startActivityForResult(new Intent(this.owner, PhotoPickerActivity.class), 105);
    }
}
