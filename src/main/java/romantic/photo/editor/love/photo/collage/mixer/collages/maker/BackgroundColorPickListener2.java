/*
 * Color dialog listener for the text background: OK stores the picked color on the activity and
 * paints the text editor with it, and cancel changes nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoCollageActivity activity;

    BackgroundColorPickListener2(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // textBgColor is stored before painting so the alpha seek bar can later rebuild this same
        // color with a new alpha.
        this.activity.textBgColor = color;
        this.activity.textEditor.setBackgroundColor(color);
    }
}
