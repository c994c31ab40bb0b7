/*
 * Sets the text field's color to the one chosen in the AmbilWarna dialog; cancelling keeps the old
 * color.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageEditorActivity5 textEditor;

    TextColorListener2(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike the background listener, this one does not store the color in an editor field.
        this.textEditor.textInput.setTextColor(color);
    }
}
