/*
 * Color dialog listener that applies the picked color to the text editor's text. Cancel does
 * nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoCollageActivity activity;

    TextColorPickListener2(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the editor is changed; the color is not stored on the activity.
        this.activity.textEditor.setTextColor(color);
    }
}
