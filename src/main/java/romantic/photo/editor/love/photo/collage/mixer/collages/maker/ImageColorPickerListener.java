/*
 * When a colour is chosen, it is turned into a colour mask, blurred by the editor and set as the
 * collage images.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class ImageColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ImageSelectClickListener owner;

    ImageColorPickerListener(ImageSelectClickListener ref) {
        this.owner = ref;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // owner.owner reaches the TextEditActivity through the click listener that opened this
        // picker.
        owner.owner.collageView.setImages(owner.owner.blurBitmap(owner.owner.createColorMask(color)));
    }
}
