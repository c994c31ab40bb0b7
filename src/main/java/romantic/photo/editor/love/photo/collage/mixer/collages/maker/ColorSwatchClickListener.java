/*
 * Click listener for texture swatches. The clicked view's id selects an entry in
 * CollageApplication3.textureIcons, and that resource is masked, given a shadow and set as the
 * collage images.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSwatchClickListener implements View.OnClickListener {
    final PhotoCollageActivity parent;

    ColorSwatchClickListener(PhotoCollageActivity photoCollageActivity) {
        this.parent = photoCollageActivity;
    }

    public void onClick(View v) {
        // The text_font_12 entry opens a color dialog starting at red instead of
        // loading a texture.
        if (CollageApplication3.textureIcons[v.getId()] == R.drawable.text_font_12) {
            new AmbilWarnaDialog(this.parent, Color.RED, true, new SwatchColorPickListener(this)).show();
            return;
        }
        // The view id is used directly as an array index, so each swatch id must lie within
        // textureIcons. textureResId is recorded only on this texture path.
        this.parent.textureResId = CollageApplication3.textureIcons[v.getId()];
        // Chain order: applyMaskResource builds the masked bitmap, createShadowBitmap adds the
        // shadow, and the result replaces the collage view's images.
        this.parent.collageView.setImages(this.parent.createShadowBitmap(this.parent.applyMaskResource(CollageApplication3.textureIcons[v.getId()])));
    }
}
