/*
 * Callback that receives the old and new integer value after a change.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

public abstract interface MoveListener
{
	public abstract void onValueChanged(int previousValue, int currentValue);
}
