/*
 * Persists a colour picked in an AmbilWarnaDialog to preferences under one of two keys, chosen by
 * the activity's useSecondColor flag. Cancelling writes nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageEditorActivity activity;
    private final SharedPreferences preferences;

    ColorPickSaveListener(CollageEditorActivity activity, SharedPreferences prefs) {
        this.activity = activity;
        this.preferences = prefs;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {

        // With the flag set, the colour is only persisted. Without it, the colour is saved as the
        // first colour and also pushed to the brush.
        if (activity.useSecondColor) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously on the calling thread, so the value is on disk before
            // onOk returns.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = preferences.edit();

            editor.putInt("color_1", color);
            editor.commit();

            activity.magicView.setBrushColor(color);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

}
