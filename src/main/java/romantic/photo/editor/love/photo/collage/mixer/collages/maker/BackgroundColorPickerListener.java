package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class BackgroundColorPickerListener implements i {
    final TextEditActivity owner;

    BackgroundColorPickerListener(TextEditActivity ref) {
        this.owner = ref;
    }

    @Override
    public void a(a dialog) {

    }

    /**
     * The color is kept in backgroundColor as well as applied to the text view background.
     */
    @Override
    public void a(a dialog, int color) {
        owner.backgroundColor = color;
        owner.customEditText.setBackgroundColor(owner.backgroundColor);
    }
}
