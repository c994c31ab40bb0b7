/*
 * Downloads an image from the first execute argument on a background thread behind a progress
 * dialog. When the host's frameIndex is not 0, it stores the image in frameBitmap and sets it as
 * the collage frame. It then rebuilds the images from the blurred masked texture of textureResId,
 * applies the frame and redraws.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class LoadUrlTask extends AsyncTask<String, Void, Bitmap> {
   final TextEditActivity host;
   
   LoadUrlTask(final TextEditActivity host) {
      this.host = host;
   }
   
   protected Bitmap downloadBitmap(final String... params) {
      Bitmap image = null;
      final String imageURL = params[0];
      // Any exception while opening or reading the URL is printed, and the method returns null
      // instead of throwing.
      try (InputStream in = new URL(imageURL).openStream()) {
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
      // The dialog is dismissed before the frameIndex check, so it closes in every case.
      this.host.progressDialog.dismiss();
      // With frameIndex 0 the downloaded bitmap is discarded and only the dialog is closed.
      if (this.host.frameIndex != 0) {
         this.host.frameBitmap = result;
         this.host.collageView.setFrame(result,
            this.host.frameIndex);
         this.host.collageView.setImages(this.host.blurBitmap(this.host
            .createMaskedDrawable(this.host.textureResId)));
         this.host.applyFrame(this.host.frameIndex);
         this.host.collageView.invalidate();
      }
   }
   
   @SuppressLint("InlinedApi")
   @Override
   protected void onPreExecute() {
      super.onPreExecute();
      // The dialog is assigned to the host before the download starts, because onDownloaded
      // dismisses it through the host.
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
