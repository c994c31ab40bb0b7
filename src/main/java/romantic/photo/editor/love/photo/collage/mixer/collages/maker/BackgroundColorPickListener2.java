package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class BackgroundColorPickListener2 implements i {
    final PhotoCollageActivity activity;

    BackgroundColorPickListener2(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    public void a(a dialog) {
    }

    /**
     * The color is stored so that TextAlphaSeekListener can reuse its red, green and blue with a
     * new alpha.
     */
    public void a(a dialog, int color) {
        this.activity.textBackgroundColor = color;
        this.activity.textEditor.setBackgroundColor(color);
    }
}
