/*
 * Closes the dialog and starts PhotoPickerActivity for a result with request code 105, so the pick
 * comes back to the host's onActivityResult.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener implements View.OnClickListener {
   final TextEditActivity host;
   
   private final Dialog dialog;
   
   OpenEditorListener(final TextEditActivity host,
      final Dialog dialog) {
      this.host = host;
      this.dialog = dialog;
   }
   
   @Override
   public void onClick(final View view) {
      this.dialog.dismiss();
      this.host.startActivityForResult(new Intent(
         this.host, PhotoPickerActivity.class), 105);
   }
}
