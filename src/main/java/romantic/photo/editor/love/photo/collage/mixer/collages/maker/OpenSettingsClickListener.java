/*
 * Closes the dialog and starts PhotoPickerActivity for a result, so the pick comes back to the
 * editor under request code 105.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener { final CollageEditorActivity2 editor;

    OpenSettingsClickListener(CollageEditorActivity2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    private final Dialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent sett = new Intent(editor, PhotoPickerActivity.class);
        editor.startActivityForResult(sett, 105);
    }
}
