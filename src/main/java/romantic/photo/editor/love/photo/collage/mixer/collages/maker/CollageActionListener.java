/*
 * A callback contract with five methods. The first four pass plain ints, while the font choice
 * arrives as an untyped Object, so an implementer must check or cast it before use.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * What the editors' strips and grids report: a frame, a sticker, a text colour, a text
 * background colour or a font asset path was picked.
 */
public abstract interface CollageActionListener
{
	public abstract void onFrameSelected(int frameResId);

	public abstract void onStickerSelected(int stickerResId);

	public abstract void onTextColorSelected(int color);

	public abstract void onBackgroundColorSelected(int color);

	public abstract void onFontSelected(Object fontPath);
}
