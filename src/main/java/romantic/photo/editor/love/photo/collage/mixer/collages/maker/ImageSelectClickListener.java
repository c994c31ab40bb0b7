/*
 * Handles taps on texture cells. A normal entry is stored as owner.textureResId, and its masked,
 * blurred drawable is set on the collage. The text_font_12 entry opens a colour picker that starts
 * at red.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ImageSelectClickListener implements View.OnClickListener {
    final TextEditActivity owner;

    ImageSelectClickListener(TextEditActivity ref) {
        this.owner = ref;
    }


    @Override
    public void onClick(View view) {
        // The view id indexes ImageResources.textures. The text_font_12 entry opens a picker
        // instead, leaving textureResId unchanged.
        if (ImageResources.textures[view.getId()] == R.drawable.text_font_12) {
            // The picked colour is handled by ImageColorPickerListener, which builds a colour mask
            // instead of a drawable mask.
            new AmbilWarnaDialog(owner, Color.RED, true, new ImageColorPickerListener(this)).show();
            return;
        }
        int res =  ImageResources.textures[view.getId()];
        owner.textureResId = res;
        owner.collageView.setImages(owner.blurBitmap(owner.createMaskedDrawable(res)));
    }
}
