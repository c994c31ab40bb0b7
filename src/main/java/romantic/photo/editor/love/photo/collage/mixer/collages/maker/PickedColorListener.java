/*
 * Handles the custom color picked in SwatchClickListener3's dialog by turning it into a shadowed
 * color texture set on magicView; cancelling leaves the image unchanged.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class PickedColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final SwatchClickListener3 owner;

    PickedColorListener(SwatchClickListener3 swatchClickListener3) {
        this.owner = swatchClickListener3;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The editor is reached through owner.textEditor.
        this.owner.textEditor.magicView.setImages(this.owner.textEditor.addShadow(this.owner.textEditor.createColorTexture(color)));
    }
}
