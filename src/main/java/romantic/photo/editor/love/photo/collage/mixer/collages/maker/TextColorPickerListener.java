/*
 * Applies the colour chosen in the AmbilWarna picker to the text field's text. Cancelling leaves
 * the text colour as it was.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextEditActivity owner;

    TextColorPickerListener(TextEditActivity ref) {
        this.owner = ref;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.customEditText.setTextColor(color);
    }
}
