/*
 * Colour-picker callback opened by FontOptionClickListener that fills the collage photos with the
 * chosen colour, shadows them and hands them to the collage view.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class FontColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FontOptionClickListener owner;

     FontColorPickListener2(FontOptionClickListener fontOptionClickListener) {
         super();
         this.owner = fontOptionClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
         // The editor is reached through the owning listener rather than held directly.
         this.owner.editor.collageView.setImages(this.owner.editor.createShadow(this.owner.editor.fillBitmapWithColor(color)));
    }
}
