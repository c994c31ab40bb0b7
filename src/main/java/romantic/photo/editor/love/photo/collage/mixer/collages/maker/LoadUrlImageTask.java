/*
 * Downloads an image off the UI thread and on completion makes it the collage frame. It sets the
 * image on collageView at the host's frameIndex, rebuilds the images from the blurred masked
 * texture of textureResId, applies the frame and redraws. Unlike LoadUrlTask, it does not store
 * the bitmap in frameBitmap.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads a frame from the first execute argument and always applies it, whatever frameIndex
 * holds.
 */
class LoadUrlImageTask extends AsyncTask<String, Void, Bitmap> {
   final TextEditActivity host;
   
   LoadUrlImageTask(final TextEditActivity host) {
      this.host = host;
   }
   
   protected Bitmap downloadBitmap(final String... params) {
      Bitmap image = null;
      final String imageURL = params[0];
      // Any failure while opening or reading the URL, including a malformed address, is printed
      // and leaves the result null.
      try (InputStream in = new URL(imageURL).openStream()) {
         // decodeStream returns null when the data is not a decodable image.
         image = BitmapFactory.decodeStream(in);
      } catch (final Exception e) {
         e.printStackTrace();
      }
      return image;
   }
   
   @Override
   protected Bitmap doInBackground(final String... params) {
      return downloadBitmap(params);
   }
   
   protected void onDownloaded(final Bitmap result) {
      this.host.progressDialog.dismiss();
      // A null result from a failed download is still passed on to setFrame.
      this.host.collageView.setFrame(result, this.host.frameIndex);
      this.host.collageView.setImages(this.host.blurBitmap(this.host
         .createMaskedDrawable(this.host.textureResId)));
      this.host.applyFrame(this.host.frameIndex);
      this.host.collageView.invalidate();
   }
   
   @SuppressLint("InlinedApi")
   @Override
   protected void onPreExecute() {
      super.onPreExecute();
      this.host.progressDialog = new ProgressDialog(this.host,
         ProgressDialog.THEME_HOLO_DARK);
      this.host.progressDialog.setTitle("Please Wait");
      this.host.progressDialog.setMessage("Loading...");
      this.host.progressDialog.setIndeterminate(false);
      this.host.progressDialog.setCancelable(false);
      this.host.progressDialog.show();
   }
   
   @Override
   protected void onPostExecute(final Bitmap result) {
      onDownloaded(result);
   }
}
