/*
 * Receives one selected path string, e.g. the tapped grid entry from PathClickListener.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

public interface PathCallback {
	void onPathSelected(String s);
}
