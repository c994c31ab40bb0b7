/*
 * Switches the text editor to the color panel when clicked. colorButton gets the color_text2
 * highlight and the other five buttons get the text_font background. The keyboard is hidden and
 * colorGrid is shown, filled with a fresh TextColorAdapter that is stored in frameAdapter.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class StickerListClickListener implements View.OnClickListener {
   final CollageEditorActivity4 host;
   
   StickerListClickListener(final CollageEditorActivity4 host) {
      this.host = host;
   }
   
   @Override
   public void onClick(final View view) {
      this.host.keyboardButton.setBackgroundResource(R.drawable.text_font);
      this.host.fontButton.setBackgroundResource(R.drawable.text_font);
      this.host.colorButton.setBackgroundResource(R.color.color_text2);
      this.host.textureButton.setBackgroundResource(R.drawable.text_font);
      this.host.alignButton.setBackgroundResource(R.drawable.text_font);
      this.host.doneButton.setBackgroundResource(R.drawable.text_font);

      CollageEditorActivity4.hideKeyboard(this.host,
            this.host.customEditText);
      // Only colorGrid stays visible, filled with a TextColorAdapter over StickerData.colors; the
      // other grids and textColorLayout are hidden.
      this.host.fontGrid.setVisibility(View.GONE);
      this.host.colorGrid.setVisibility(View.VISIBLE);
      this.host.freeColorGrid.setVisibility(View.GONE);
      this.host.textColorLayout.setVisibility(View.GONE);

      // A new adapter replaces frameAdapter on each click, and both the host and colorGrid refer
      // to it.
      this.host.frameAdapter = new TextColorAdapter(this.host, 
         R.layout.c9529,StickerData.colors,
         this.host);
         
         this.host.colorGrid.setAdapter(this.host.frameAdapter);
   }
}
