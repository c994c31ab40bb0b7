package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class TextColorPickListener2 implements i {
    final PhotoCollageActivity activity;

    TextColorPickListener2(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    public void a(a dialog) {
    }

    /**
     * The color passed in is applied straight to the editor's text.
     */
    public void a(a dialog, int color) {
        this.activity.textEditor.setTextColor(color);
    }
}
