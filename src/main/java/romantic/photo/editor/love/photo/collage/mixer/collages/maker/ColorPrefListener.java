/*
 * Saves a color picked in the color dialog to shared preferences under one of two keys, chosen by
 * the editor's useSecondColor flag. Only the first color is also applied at once as the collage
 * brush color; cancelling saves nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity2 editor;

	ColorPrefListener(CollageEditorActivity2 editor, SharedPreferences sharedPreferences) {
        this.editor = editor;
        this.preferences = sharedPreferences;
	}

	private final SharedPreferences preferences;

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		// We do not need to save here
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		if (editor.useSecondColor) {
			SharedPreferences.Editor edit = preferences.edit();
			edit.putInt("color_2", color);
			// commit writes synchronously on the calling thread and returns a success flag, which
			// is not read here.
			edit.commit();
		} else {
			SharedPreferences.Editor edit = preferences.edit();
			edit.putInt("color_1", color);
			edit.commit();
			editor.collageView.setBrushColor(color);
		}
	}
}
