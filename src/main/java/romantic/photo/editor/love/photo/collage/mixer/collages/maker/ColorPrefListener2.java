/*
 * Colour-picker callback that saves the chosen colour to shared preferences under one of two keys,
 * picked by the editor's isTextColorMode flag; cancelling saves nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
     final CollageEditorActivity6 editor;
    private final SharedPreferences preferences;

    ColorPrefListener2(CollageEditorActivity6 activity, SharedPreferences sharedPreferences) {
         super();
        this.editor = activity;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // In text-colour mode the colour is saved only as color_2 and the brush keeps its colour.
        if (this.editor.isTextColorMode) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        }
        // Otherwise the colour is saved as color_1 and also becomes the collage view's brush
        // colour; commit writes synchronously.
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt("color_1", color);
        editor.commit();
        this.editor.collageView.setBrushColor(color);
    }
}
