package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Stores the picked color in preferences and, for the fill color, applies it to the collage view. */
class ColorPreferenceListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 activity;
    private final SharedPreferences preferences;

    ColorPreferenceListener(CollageEditorActivity3 activity, SharedPreferences option) {
        this.activity = activity;
        preferences = option;
    }

    public void onCancel(AmbilWarnaDialog d) {}

    public void onOk(AmbilWarnaDialog d, int c) {
        SharedPreferences.Editor editor;
        // isTextColorMode picks the key: color_2 in text mode, color_1 otherwise.
        if (activity.isTextColorMode) {
            editor = preferences.edit();
            editor.putInt("color_2", c);
            editor.commit();
        } else {
            editor = preferences.edit();
            editor.putInt("color_1", c);
            editor.commit();
            // Only the color_1 branch changes the collage view. The text-mode color is only saved.
            activity.collageView.setBrushColor(c);
        }
    }
}
