package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

/**
 * Applies the received int color to the editor's text; the other callback does nothing.
 */
class TextColorPickListener implements i {

    final CollageEditorActivity activity;

    TextColorPickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a dialog, int color) {
        activity.textEditor.setTextColor(color);
    }

    @Override
    public void a(a dialog) {

    }

}
