/*
 * Enum with two constants, Ubhais and Aaadis, declared in that order, so ordinal() gives 0 and 1.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

public enum FlipDirection {
    Ubhais, Aaadis
}
