/*
 * Applies a colour picked in an AmbilWarnaDialog as the text editor's background; cancelling
 * leaves it unchanged.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageEditorActivity activity;

    BackgroundColorPickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored first so AlphaSeekListener later rebuilds its alpha over this colour's red, green
        // and blue.
        activity.textBackgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
