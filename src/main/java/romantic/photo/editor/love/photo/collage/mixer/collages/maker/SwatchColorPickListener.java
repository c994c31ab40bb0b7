package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class SwatchColorPickListener implements i {
    final ColorSwatchClickListener parentListener;

    SwatchColorPickListener(ColorSwatchClickListener colorSwatchClickListener) {
        this.parentListener = colorSwatchClickListener;
    }

    public void a(a dialog) {
    }

    /**
     * Rebuilds the collage images tinted with the chosen color. selectedTexture is left unchanged.
     */
    public void a(a dialog, int color) {
        this.parentListener.parent.collageView.setImages(this.parentListener.parent.buildImageSet(this.parentListener.parent.tintImages(color)));
    }
}
