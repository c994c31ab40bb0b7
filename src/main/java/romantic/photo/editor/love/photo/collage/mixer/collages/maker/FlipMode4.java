/*
 * Two named flip modes; code that switches on them depends only on the constants, Ubhais and
 * Aaadis.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * Mode passed to CollageEditorActivity5.flipBitmap. ProcessImageListener uses Aaadis.
 */
public enum FlipMode4 {
    Ubhais,
    Aaadis
}
