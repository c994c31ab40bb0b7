package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class FontOptionClickListener implements View.OnClickListener {
    final CollageEditorActivity6 editor;

     FontOptionClickListener(CollageEditorActivity6 activity) {
         super();
         this.editor = activity;
    }

    @Override
    public void onClick(View view) {
         // This slot opens a color picker instead of applying a texture
         if (TemplateLayouts.previewResIds[view.getId()] == R.drawable.text_font_12) {
             // A picked color is applied directly and never stored in textureResId, so a later
             // frame download reapplies the old texture.
             new AmbilWarnaDialog(this.editor, Color.RED, true, new FontColorPickListener2(this)).show();
             return;
        }
         // The view id is used as an index into previewResIds, so ids must stay within that array.
         this.editor.textureResId = TemplateLayouts.previewResIds[view.getId()];
         this.editor.collageView.setImages(this.editor.createShadow(this.editor.applyTextureMask(TemplateLayouts.previewResIds[view.getId()])));
    }
}
