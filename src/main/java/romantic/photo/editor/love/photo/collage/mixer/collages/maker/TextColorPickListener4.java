/*
 * Colour-picker callback that sets the text box's text colour to the chosen colour; cancelling
 * leaves it unchanged and nothing is stored.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
     final CollageEditorActivity6 editor;

    TextColorPickListener4(CollageEditorActivity6 activity) {
         super();
        this.editor = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.editor.customEditText.setTextColor(color);
    }
}
