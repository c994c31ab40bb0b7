/*
 * Color dialog listener that saves the chosen color to shared preferences under one of two keys.
 * Which key it uses depends on the activity's text color mode. Only the non-text branch also
 * applies the color to the collage brush.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoCollageActivity activity;
    private final SharedPreferences preferences;

    ColorPrefPickListener(PhotoCollageActivity photoCollageActivity, SharedPreferences sharedPreferences) {
        this.activity = photoCollageActivity;
        this.preferences = sharedPreferences;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor editor;
        // In text color mode the color is saved under color_2 and the method returns early.
        // Otherwise it is saved under color_1 and then set as the brush color.
        if (this.activity.isTextColorMode) {
            editor = this.preferences.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously on the calling thread and returns whether the write
            // succeeded. That result is not read here.
            editor.commit();
            return;
        }
        editor = this.preferences.edit();
        editor.putInt("color_1", color);
        editor.commit();
        this.activity.collageView.setBrushColor(color);
    }
}
