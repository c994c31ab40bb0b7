/*
 * Handles taps on texture thumbnails, using the view id as the index into
 * FrameTemplates.textureIds. The text_font_12 entry opens a color picker for a flat fill; any
 * other entry becomes the editor's textureId and is masked, shadowed and set as the collage
 * images.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ImageOptionClickListener implements View.OnClickListener { final CollageEditorActivity2 editor;

    ImageOptionClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The view id must be a valid index into textureIds, or this throws
        // ArrayIndexOutOfBoundsException.
        if (FrameTemplates.textureIds[v.getId()] == R.drawable.text_font_12) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(
                    editor, Color.RED,
                    true, new ImageOptionColorListener(this));
            dialog.show();
        } else {
            editor.textureId = FrameTemplates.textureIds[v.getId()];
            editor.collageView.setImages(editor.createShadowBitmap(editor.maskWithDrawable(FrameTemplates.textureIds[v.getId()])));
        }
    }
}
