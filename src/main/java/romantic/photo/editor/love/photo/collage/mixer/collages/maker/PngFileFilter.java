/*
 * Accepts only file names ending in ".png" in any letter case, so "photo.PNG" passes and
 * "photo.jpg" does not. Neither the directory nor the stored owner affects the result.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
	final SavedCollageActivity owner;

	PngFileFilter(SavedCollageActivity activity) {
		owner = activity;
	}

	@Override
	@SuppressLint("DefaultLocale")
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(".png");
	}
}
