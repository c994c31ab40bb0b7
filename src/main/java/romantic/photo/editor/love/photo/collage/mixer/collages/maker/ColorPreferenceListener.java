/*
 * Saves a picked color to SharedPreferences under one of two keys, chosen by the activity's
 * isTextColorMode flag, and commits synchronously. Only the non-text branch also pushes the color
 * to the collage view's brush.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Stores the picked color in preferences and, for the fill color, applies it to the collage view. */
class ColorPreferenceListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 activity;
    private final SharedPreferences preferences;

    ColorPreferenceListener(CollageEditorActivity3 collageEditorActivity, SharedPreferences preferences) {
        activity = collageEditorActivity;
        this.preferences = preferences;
    }

    public void onCancel(AmbilWarnaDialog dialog) {}

    public void onOk(AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor editor;
        // In text color mode the color goes to color_2 and nothing on screen changes here;
        // otherwise it goes to color_1.
        if (activity.isTextColorMode) {
            editor = preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
        } else {
            editor = preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();
            // Applied after the commit, so the stored color_1 and the live brush color match.
            activity.collageView.setBrushColor(color);
        }
    }
}
