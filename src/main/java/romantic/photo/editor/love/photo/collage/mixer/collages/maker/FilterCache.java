/*
 * Static state shared across the app: an item list and a selected list, both null until set, a
 * count and a path.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import java.util.ArrayList;

public class FilterCache
{
	public static ArrayList items = null;
	public static ArrayList selectedItems = null;
	public static int selectedCount = 0;
	public static String currentPath;
}
