/*
 * Cycles the text alignment through left, right and center on each click and updates alignButton's
 * icon to match. alignButton is highlighted and the other five buttons get text_font.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener2 implements View.OnClickListener {
   final CollageEditorActivity4 host;
   
   TextAlignClickListener2(final CollageEditorActivity4 host) {
      this.host = host;
   }
   
   @Override
   public void onClick(final View view) {
      this.host.keyboardButton
         .setBackgroundResource(R.drawable.text_font);
      this.host.fontButton.setBackgroundResource(R.drawable.text_font);
      this.host.colorButton.setBackgroundResource(R.drawable.text_font);
      this.host.textureButton
         .setBackgroundResource(R.drawable.text_font);
      this.host.alignButton.setBackgroundResource(R.color.color_text2);
      this.host.doneButton.setBackgroundResource(R.drawable.text_font);
      // counter holds the current step: 1 moves to left, 2 to right and 3 back to center, so three
      // clicks starting from 1 return to 1. Any other value leaves gravity and icon unchanged.
      if (this.host.counter == 1) {
         this.host.counter = 2;
         this.host.customEditText.setGravity(Gravity.LEFT);
         this.host.alignButton.setImageResource(R.drawable.text_font_3);
      } else if (this.host.counter == 2) {
         this.host.counter = 3;
         this.host.customEditText.setGravity(Gravity.RIGHT);
         this.host.alignButton.setImageResource(R.drawable.text_font_4);
      } else if (this.host.counter == 3) {
         this.host.counter = 1;
         this.host.customEditText.setGravity(Gravity.CENTER);
         this.host.alignButton.setImageResource(R.drawable.text_font_2);

      }
   }
}
