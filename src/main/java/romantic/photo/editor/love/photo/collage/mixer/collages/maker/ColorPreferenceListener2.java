/*
 * Saves a color chosen in the AmbilWarna dialog to shared preferences, under one of two keys
 * picked by the editor's colorTextMode flag.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPreferenceListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageEditorActivity5 textEditor;
    private final SharedPreferences preferences;

    ColorPreferenceListener2(CollageEditorActivity5 collageEditorActivity5, SharedPreferences sharedPreferences) {
        this.textEditor = collageEditorActivity5;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // In colorTextMode the color is only saved as color_2 and the brush keeps its color.
        // Otherwise it is saved as color_1 and also set as magicView's brush color, and commit
        // writes synchronously.
        if (this.textEditor.colorTextMode) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        }
        SharedPreferences.Editor editor2 = this.preferences.edit();
        editor2.putInt("color_1", color);
        editor2.commit();
        this.textEditor.magicView.setBrushColor(color);
    }
}
