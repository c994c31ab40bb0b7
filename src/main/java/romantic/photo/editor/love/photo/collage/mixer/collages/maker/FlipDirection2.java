/*
 * Two flip directions; the flip click listener passes Aaadis to flipBitmap.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

public enum FlipDirection2 {
    Ubhais, Aaadis
}
