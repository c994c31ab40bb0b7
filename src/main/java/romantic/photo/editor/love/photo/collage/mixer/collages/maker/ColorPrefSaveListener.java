/*
 * Saves a color picked in the color dialog to shared preferences under one of two keys, chosen by
 * the activity's isBackgroundTarget flag. Only the other choice also becomes the collage view's
 * brush color.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity4 activity;
    private final SharedPreferences preferences;

    ColorPrefSaveListener(CollageEditorActivity4 activity, SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor edit;
        // When the flag is true the color goes to "color_2", and the early return leaves the brush
        // untouched.
        if (this.activity.isBackgroundTarget) {
            edit = this.preferences.edit();
            edit.putInt("color_2", color);
            // commit writes the preference synchronously on the calling thread; its success flag
            // is ignored.
            edit.commit();
            return;
        }
        edit = this.preferences.edit();
        edit.putInt("color_1", color);
        edit.commit();
        this.activity.collageView.setBrushColor(color);
    }
}
