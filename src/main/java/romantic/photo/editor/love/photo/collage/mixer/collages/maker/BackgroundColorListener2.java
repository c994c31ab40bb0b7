/*
 * Applies a color picked in the AmbilWarna dialog as the text field's background; cancelling
 * changes nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageEditorActivity5 textEditor;

    BackgroundColorListener2(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Keeping the color in backgroundColor lets the alpha seek bar rebuild it later with a new
        // transparency.
        this.textEditor.backgroundColor = color;
        this.textEditor.textInput.setBackgroundColor(color);
    }
}
