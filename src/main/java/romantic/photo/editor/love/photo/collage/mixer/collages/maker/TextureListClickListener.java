/*
 * Switches the text editor to the font panel when clicked. fontButton gets the color_text2
 * highlight, the keyboard is hidden, and fontGrid is filled with a new FontAdapter over the host's
 * fontPaths.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class TextureListClickListener implements View.OnClickListener {
   final CollageEditorActivity4 host;
   
   TextureListClickListener(final CollageEditorActivity4 host) {
      this.host = host;
   }
   
   @Override
   public void onClick(final View v) {
      this.host.keyboardButton
         .setBackgroundResource(R.drawable.text_font);
      // fontButton is the only one of the six buttons given color_text2 here; the rest are reset
      // to text_font.
      this.host.fontButton
         .setBackgroundResource(R.color.color_text2);
      this.host.colorButton.setBackgroundResource(R.drawable.text_font);
      this.host.textureButton.setBackgroundResource(R.drawable.text_font);
      this.host.alignButton.setBackgroundResource(R.drawable.text_font);
      this.host.doneButton.setBackgroundResource(R.drawable.text_font);
      
      CollageEditorActivity4.hideKeyboard(this.host,
         this.host.customEditText);
      // Only fontGrid stays visible, filled with a FontAdapter over fontPaths; both color grids
      // and textColorLayout are hidden.
      this.host.fontGrid.setVisibility(View.VISIBLE);
      this.host.colorGrid.setVisibility(View.GONE);
      this.host.freeColorGrid.setVisibility(View.GONE);
      this.host.textColorLayout.setVisibility(View.GONE);

      // The new adapter is stored in bgAdapter, replacing any earlier one on each click.
      this.host.bgAdapter = new FontAdapter(this.host,
         R.layout.c9526, this.host.fontPaths,
         this.host);
         
         this.host.fontGrid.setAdapter(this.host.bgAdapter);
   }
}
