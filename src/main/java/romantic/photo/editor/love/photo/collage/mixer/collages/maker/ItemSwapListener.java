/*
 * Callback that is passed an item, its touch info and a count.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

public abstract interface ItemSwapListener
{
	public abstract void onItemAction(Object item, TouchInfo touchInfo, int count);
}
