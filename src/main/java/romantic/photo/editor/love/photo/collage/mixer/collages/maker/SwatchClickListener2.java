/*
 * Applies the texture picked from a row of swatches as the collage background, or opens a color
 * picker when the special swatch is chosen.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class SwatchClickListener2 implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    SwatchClickListener2(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view id indexes FrameData.textureIds, so swatch ids must start at 0; the
        // text_font_12 entry opens a picker starting at red with alpha enabled, and
        // FrameColorPickListener takes the result.
        if (FrameData.textureIds[v.getId()] == R.drawable.text_font_12) {
            new AmbilWarnaDialog(
                    this.activity,
                    Color.RED,
                    true,
                    new FrameColorPickListener(this)).show();
            return;
        }
        // Any other swatch stores its texture id, then the images are rebuilt as masked texture
        // plus shadow.
        this.activity.backgroundResId = FrameData.textureIds[v.getId()];
        this.activity.collageView.setImages(this.activity.createShadow(this.activity.applyTextureMask(FrameData.textureIds[v.getId()])));
    }
}
