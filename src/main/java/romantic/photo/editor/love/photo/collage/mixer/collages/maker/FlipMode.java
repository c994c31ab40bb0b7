/*
 * The two flip modes accepted by flipBitmap; ExportClickListener passes Aaadis.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

public enum FlipMode {
    Ubhais, Aaadis
}
