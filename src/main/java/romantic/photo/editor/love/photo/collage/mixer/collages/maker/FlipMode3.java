/*
 * Two flip modes passed to CollageEditorActivity6.flipBitmap; ProcessImageClickListener uses
 * Aaadis.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

public enum FlipMode3 {
    Ubhais,
    Aaadis
}
