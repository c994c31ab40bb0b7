/*
 * Saves a colour picked in the AmbilWarna dialog into shared preferences. It goes under color_2
 * when owner.useSecondColor is set and under color_1 otherwise. Only the color_1 case also makes
 * it the collage brush colour.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefsPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextEditActivity owner;
    private final SharedPreferences preferences;

    ColorPrefsPickerListener(TextEditActivity ref, SharedPreferences sharedPreferences) {
        this.owner = ref;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor edit;
        if (this.owner.useSecondColor) {
            edit = this.preferences.edit();
            edit.putInt("color_2", color);
            // commit writes synchronously; the early return leaves the brush colour untouched for
            // the second colour.
            edit.commit();
            return;
        }
        edit = this.preferences.edit();
        edit.putInt("color_1", color);
        edit.commit();
        this.owner.collageView.setBrushColor(color);
    }
}
