/*
 * Sets the colour picked in the AmbilWarna dialog as the text field's background and keeps it in
 * owner.backgroundColor. Cancelling changes nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextEditActivity owner;

    BackgroundColorPickerListener(TextEditActivity ref) {
        this.owner = ref;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.backgroundColor = color;
        owner.customEditText.setBackgroundColor(owner.backgroundColor);
    }
}
