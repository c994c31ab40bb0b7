/*
 * Handles the picker opened by SwatchClickListener: on OK it fills the activity's mask with the
 * chosen color, adds a shadow and sets the result on the collage view. Cancel does nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Fills the mask with the picked color and applies it to the collage view. */
class SwatchColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    /**
     * The activity is reached through this listener's activity field rather than held directly.
     */
    final SwatchClickListener swatchListener;

    SwatchColorPickedListener(SwatchClickListener swatchListener) {
        this.swatchListener = swatchListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {}

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        Bitmap textbit = swatchListener.activity.fillMaskWithColor(color);
        textbit = swatchListener.activity.createShadow(textbit);
        swatchListener.activity.collageView.setImages(textbit);
    }
}
