/*
 * Two flip-mode constants; ApplyFlipClickListener passes Aaadis to flipBitmap.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

public enum FlipDirection3 {
    Ubhais,
    Aaadis
}
