/*
 * Applies the color chosen in the color picker as the text box background and keeps it on the
 * activity; cancelling changes nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity4 activity;

    BackgroundColorPickListener3(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored first, so that the alpha seek bar later rebuilds its color from this choice.
        this.activity.textBackgroundColor = color;
        this.activity.customEditText.setBackgroundColor(color);
    }
}
