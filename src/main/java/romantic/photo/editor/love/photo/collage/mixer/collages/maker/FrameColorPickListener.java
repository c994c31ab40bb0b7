/*
 * Handles the color picked in the dialog that SwatchClickListener2 opens, reaching the activity
 * through that listener.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class FrameColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final SwatchClickListener2 swatchListener;

    FrameColorPickListener(SwatchClickListener2 swatchClickListener) {
        this.swatchListener = swatchClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color fills the mask in place of a texture, then the shadow is added;
        // backgroundResId is left as it was.
        this.swatchListener.activity.collageView.setImages(this.swatchListener.activity.createShadow(this.swatchListener.activity.fillMaskedColor(color)));
    }
}
