package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Applies the texture mapped to the clicked view's id, or opens a color picker for the custom swatch. */
class SwatchClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    SwatchClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The view id indexes textureDrawables, so swatch ids must be valid indices. The
        // text_font_12 entry opens a picker instead of applying a texture.
        if (FrameTemplates2.thumbnails[v.getId()] == R.drawable.text_font_12) {
            AmbilWarnaDialog mAmbilWarnaDialog = new AmbilWarnaDialog(activity, 0xffff0000, true, new SwatchColorPickedListener(this));
            mAmbilWarnaDialog.show();
        } else {
            // randomTexture records the last texture picked. The color picker path does not update
            // it.
            activity.randomTexture = FrameTemplates2.thumbnails[v.getId()];
            Bitmap textbit = activity.maskWithDrawable(FrameTemplates2.thumbnails[v.getId()]);
            textbit = activity.createShadow(textbit);
            activity.collageView.setImages(textbit);
        }
    }
}
