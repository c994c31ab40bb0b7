/*
 * Removes the given item from the collage when clicked, redraws the collage and closes the dialog.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class ImageSetClickListener implements View.OnClickListener {
   final TextEditActivity host;
   
   private final Object item;
   
   private final Dialog dialog;
   
   ImageSetClickListener(final TextEditActivity host,
      final Object item, final Dialog dialog) {
      this.host = host;
      this.item = item;
      this.dialog = dialog;
   }
   
   @Override
   public void onClick(final View view) {
      // The item is removed before invalidate, so the redraw no longer shows it.
      host.collageView.removeItem(this.item);
      host.collageView.invalidate();
      this.dialog.dismiss();
   }
}
