/*
 * Closes the dialog it was built with when its view is clicked; nothing else in the host activity
 * changes.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
   final TextEditActivity host;
   
   private final Dialog dialog;
   
   CloseDialogListener(final TextEditActivity host,
      final Dialog dialog) {
      this.host = host;
      this.dialog = dialog;
   }
   
   @Override
   public void onClick(final View view) {
      this.dialog.dismiss();
   }
}
