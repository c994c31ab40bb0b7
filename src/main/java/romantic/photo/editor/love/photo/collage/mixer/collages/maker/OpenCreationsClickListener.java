/*
 * Click handler that closes its dialog and starts PhotoPickerActivity for a result; the result
 * returns to the editor with request code 105.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

 class OpenCreationsClickListener implements View.OnClickListener {
     final CollageEditorActivity6 editor;
    private final Dialog dialog;

     OpenCreationsClickListener(CollageEditorActivity6 activity, Dialog dialog) {
         super();
        this.editor = activity;
        this.dialog = dialog;
    }

     @Override
     public void onClick(View view) {
        this.dialog.dismiss();
        this.editor.startActivityForResult(new Intent(this.editor, PhotoPickerActivity.class), 105);
    }
}
