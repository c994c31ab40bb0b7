/*
 * Applies a colour picked in an AmbilWarnaDialog to the text editor's text; cancelling leaves it
 * unchanged.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageEditorActivity activity;

    TextColorPickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the text colour changes; the background colour and its alpha are left as they were.
        activity.textEditor.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

}
