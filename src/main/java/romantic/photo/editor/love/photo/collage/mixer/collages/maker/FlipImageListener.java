/*
 * Starts the flip of a collage photo. It closes the dialog, loads the item's file through
 * BitmapLoader with the screen width and height into pendingBitmap, and flips that bitmap. The
 * flipped bitmap goes to FlipSaveTask, which writes it to a file and chains FlipPhotoTask2 to
 * replace the photo.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.telvivo.save.BitmapLoader;

class FlipImageListener implements View.OnClickListener {
   final TextEditActivity host;
   
   private final Dialog dialog;
   
   private final Object item;
   
   FlipImageListener(final TextEditActivity host,
      final Dialog dialog, final Object item) {
      this.host = host;
      this.dialog = dialog;
      this.item = item;
   }
   
   @Override
   public void onClick(final View view) {
      this.dialog.dismiss();
       // The item's tag is used as the file path to load, so the item must be a TransformableImage
       // whose tag holds a path.
       Point screenSize = this.host.getScreenSize();
       this.host.pendingBitmap = BitmapLoader.load(this.host, screenSize.x,
           screenSize.y, true,
           null,
           ((TransformableImage)this.item)
               .getTag().toString());
       try
       {
           // If loading gave null, nothing is flipped and no progress dialog appears; exceptions
           // from the flip are only printed.
           if (this.host.pendingBitmap != null)
           {
               new FlipSaveTask(this.host,
                   TextEditActivity.flipBitmap(this.host.pendingBitmap,
                       FlipDirection4.Aaadis))
                   .execute(new String[] {this.host.lastPath});
           }
       }
       catch (Exception localException)
       {
           localException.printStackTrace();
       }
   }
}
