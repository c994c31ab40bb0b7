/*
 * Turns the typed text into a collage item when clicked. Empty text only shows a toast. Otherwise
 * the edit field is frozen, the done button is highlighted, the keyboard is hidden and drawing is
 * turned off. A bitmap captured from the edit field is then added to the collage as a new
 * TransformableImage, the items are laid out again and the text dialog closes.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener2 implements View.OnClickListener {
   final CollageEditorActivity4 host;
   
   AddTextClickListener2(final CollageEditorActivity4 host) {
      this.host = host;
   }
   
   @Override
   public void onClick(final View view) {
      // The check is on the string's length, so text made only of spaces passes.
      if (this.host.customEditText.getText().toString().length() == 0) {
         Toast.makeText(this.host, "Please Add Text", Toast.LENGTH_SHORT)
            .show();
      } else {
         this.host.customEditText.setFocusableInTouchMode(false);
         this.host.customEditText.setFocusable(false);
         this.host.customEditText.clearFocus();
         this.host.keyboardButton
            .setBackgroundResource(R.drawable.text_font);
         this.host.fontButton
            .setBackgroundResource(R.drawable.text_font);
         this.host.colorButton
            .setBackgroundResource(R.drawable.text_font);
         this.host.textureButton
            .setBackgroundResource(R.drawable.text_font);
         this.host.alignButton
            .setBackgroundResource(R.drawable.text_font);
         // Done is the only one of the six buttons given the color_text2 background; the other
         // five are reset to text_font.
         this.host.doneButton
            .setBackgroundResource(R.color.color_text2);
         
         CollageEditorActivity4.hideKeyboard(this.host,
            this.host.customEditText);
         this.host.collageView.setDrawingEnabled(false);
         
         // The image is built from the edit field as it is drawn now, so the field must still hold
         // the text and its styling at this point.
         final TransformableImage textImage = new TransformableImage(
            CollageEditorActivity4.captureView(this.host.customEditText),
            this.host.getResources());
         
         this.host.collageView.addItem(textImage);
         textImage.setClipEnabled(false);
         textImage.setFlipped(true);
         // The sizes come from the collage's current image and are passed to placeSticker to lay out
         // the items again.
         final int[] captureSizes = {
            this.host.collageView.getImage().getWidth(),
            this.host.collageView.getImage().getHeight()};
         this.host.collageView.placeSticker(this.host, true,
            captureSizes);
         this.host.collageView.invalidate();
         this.host.textDialog.dismiss();
      }
   }
}
