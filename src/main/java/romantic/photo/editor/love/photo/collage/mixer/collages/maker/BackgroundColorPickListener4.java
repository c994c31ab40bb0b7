/*
 * Colour-picker callback that stores the chosen colour as the editor's background colour and
 * paints the text box background with it; cancelling changes nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
     final CollageEditorActivity6 editor;

    BackgroundColorPickListener4(CollageEditorActivity6 activity) {
         super();
        this.editor = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so OpacitySeekListener can reuse its red, green and blue channels.
        this.editor.backgroundColor = color;
        this.editor.customEditText.setBackgroundColor(this.editor.backgroundColor);
    }
}
