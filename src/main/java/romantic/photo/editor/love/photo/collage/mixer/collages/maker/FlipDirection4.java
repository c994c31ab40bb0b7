/*
 * Two constants; FlipImageListener passes Aaadis to TextEditActivity.flipBitmap.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

public enum FlipDirection4 {
   Ubhais,
   Aaadis;
   
   private FlipDirection4() {
   }
}
