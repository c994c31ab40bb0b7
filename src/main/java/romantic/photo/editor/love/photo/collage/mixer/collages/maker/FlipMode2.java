/*
 * Flip modes for CollageEditorActivity4.flipBitmap; saving uses Aaadis.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

public enum FlipMode2 {
    Ubhais,
    Aaadis
}
