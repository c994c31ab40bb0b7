/*
 * Switches the text editor to the free color panel when clicked. textureButton is highlighted and
 * the keyboard is hidden. freeColorGrid and textColorLayout are shown while fontGrid and colorGrid
 * are hidden, and freeColorGrid is filled with a new FontListAdapter over StickerData.colors.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class FontListClickListener implements View.OnClickListener {
   final CollageEditorActivity4 host;
   
   FontListClickListener(final CollageEditorActivity4 host) {
      this.host = host;
   }
   
   @Override
   public void onClick(final View view) {
      this.host.keyboardButton.setBackgroundResource(R.drawable.text_font);
      this.host.fontButton.setBackgroundResource(R.drawable.text_font);
      this.host.colorButton.setBackgroundResource(R.drawable.text_font);
      // textureButton is the only one of the six buttons given the color_text2 background here.
      this.host.textureButton.setBackgroundResource(R.color.color_text2);
      this.host.alignButton.setBackgroundResource(R.drawable.text_font);
      this.host.doneButton.setBackgroundResource(R.drawable.text_font);

      CollageEditorActivity4.hideKeyboard(this.host,
            this.host.customEditText);
      this.host.fontGrid.setVisibility(View.GONE);
      this.host.colorGrid.setVisibility(View.GONE);
      this.host.freeColorGrid.setVisibility(View.VISIBLE);
      this.host.textColorLayout.setVisibility(View.VISIBLE);

      // A new adapter is built on every click and kept in pageAdapter, replacing the previous one.
      this.host.pageAdapter = new FontListAdapter(this.host, 
         R.layout.c9529, StickerData.colors,
         this.host);
         
         this.host.freeColorGrid.setAdapter(this.host.pageAdapter);

   }
}
