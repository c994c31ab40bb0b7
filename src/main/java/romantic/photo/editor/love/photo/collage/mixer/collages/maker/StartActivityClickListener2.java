/*
 * Closes the given dialog, then launches PhotoPickerActivity for a result with request code 105,
 * which Android delivers back to the editor's onActivityResult.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class StartActivityClickListener2 implements View.OnClickListener {

    final CollageEditorActivity4 editor;
    private final Dialog dialog;

    StartActivityClickListener2(CollageEditorActivity4 collageEditorActivity4, Dialog dialog) {
        this.editor = collageEditorActivity4;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.editor.startActivityForResult(new Intent(this.editor, PhotoPickerActivity.class), 105);
    }
}
