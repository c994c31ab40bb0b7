/*
 * Receives the color picker's result for the text background: it stores the color and paints the
 * text edit with it. Cancel does nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Sets the text edit background color when a new color is picked. */
class BackgroundColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 activity;

    BackgroundColorPickedListener(CollageEditorActivity3 collageEditorActivity) {
        activity = collageEditorActivity;
    }

    public void onCancel(AmbilWarnaDialog dialog) {}

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so that AlphaSeekBarListener2 can later reuse its RGB channels with a new alpha.
        activity.backgroundColor = color;
        activity.customEditText.setBackgroundColor(color);
    }
}
