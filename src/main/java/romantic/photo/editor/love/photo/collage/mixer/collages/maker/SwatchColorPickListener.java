/*
 * Color dialog listener created by ColorSwatchClickListener for its custom color entry.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class SwatchColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    /**
     * The activity is reached through parentListener.parent rather than a field of its own.
     */
    final ColorSwatchClickListener parentListener;

    SwatchColorPickListener(ColorSwatchClickListener colorSwatchClickListener) {
        this.parentListener = colorSwatchClickListener;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    /**
     * Rebuilds the collage images tinted with the chosen color. textureResId is left unchanged.
     */
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.parentListener.parent.collageView.setImages(this.parentListener.parent.createShadowBitmap(this.parentListener.parent.applyColorMask(color)));
    }
}
