package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * Where a tap on the collage view landed, in view coordinates.
 */
public class TouchInfo {

	private final float x;
	private final float y;

	public TouchInfo(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
