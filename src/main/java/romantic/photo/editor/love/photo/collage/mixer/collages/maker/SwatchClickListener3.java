/*
 * Uses the tapped view's id as an index into CollageMixerApp.textureIcons. The text_font_12 entry
 * opens an AmbilWarna picker preset to red, with alpha enabled, that PickedColorListener handles.
 * Other entries become textureResId and a shadowed masked texture on magicView.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class SwatchClickListener3 implements View.OnClickListener {

    final CollageEditorActivity5 textEditor;

    SwatchClickListener3(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onClick(View v) {
        if (CollageMixerApp.textureIcons[v.getId()] == R.drawable.text_font_12) {
            // The picker path leaves textureResId unchanged.
            new AmbilWarnaDialog(this.textEditor, Color.RED, true, new PickedColorListener(this)).show();
            return;
        }
        this.textEditor.textureResId = CollageMixerApp.textureIcons[v.getId()];
        this.textEditor.magicView.setImages(this.textEditor.addShadow(this.textEditor.createMaskedTexture(CollageMixerApp.textureIcons[v.getId()])));
    }
}
