/*
 * Handles the color picker result for the text box background: OK stores the color on the editor
 * and paints the box with it, and cancel changes nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity2 editor;

    BackgroundColorListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept on the editor so the alpha seek bar can later reuse its red, green and blue parts.
        editor.textBackgroundColor = color;
        editor.customEditText.setBackgroundColor(color);
    }
}
