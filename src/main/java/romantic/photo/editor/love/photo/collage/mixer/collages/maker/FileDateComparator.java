/*
 * Comparator for sorting saved collage files by modification time, newest first.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the saved collages newest first, by the files' last-modified time.
 */
class FileDateComparator implements Comparator<File> {
	final SavedCollageActivity owner;

	FileDateComparator(SavedCollageActivity activity) {
		owner = activity;
	}

	@Override
	public int compare(File first, File second) {
		// Swapping the arguments sorts later times first; Long.compare cannot overflow the way
		// subtraction can, and a missing file reads 0 and sorts last.
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
