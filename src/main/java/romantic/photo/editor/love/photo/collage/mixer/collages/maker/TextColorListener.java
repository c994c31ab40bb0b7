/*
 * Applies the color chosen in the color picker to the text box's text; cancelling keeps the
 * current text color.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    TextColorListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    final CollageEditorActivity2 editor;

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.customEditText.setTextColor(color);
    }

}
