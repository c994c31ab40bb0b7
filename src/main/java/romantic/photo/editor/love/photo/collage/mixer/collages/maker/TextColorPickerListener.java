package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class TextColorPickerListener implements i {
    final TextEditActivity owner;

    TextColorPickerListener(TextEditActivity ref) {
        this.owner = ref;
    }

    @Override
    public void a(a dialog) {

    }

    /**
     * Applies the received color to the text at once; the one-argument callback does nothing.
     */
    @Override
    public void a(a dialog, int color) {
        owner.customEditText.setTextColor(color);
    }
}
