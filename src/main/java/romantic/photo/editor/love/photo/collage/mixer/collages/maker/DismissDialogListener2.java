/*
 * Dismisses the dialog passed in at construction when the view is clicked, leaving the collage and
 * the host's other state untouched.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2 implements View.OnClickListener {
   final TextEditActivity host;
   
   private final Dialog dialog;
   
   DismissDialogListener2(final TextEditActivity host,
      final Dialog dialog) {
      this.host = host;
      this.dialog = dialog;
   }
   
   @Override
   public void onClick(final View view) {
      this.dialog.dismiss();
   }
}
