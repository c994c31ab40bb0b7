package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Replaces the selected photo with the file at path, behind a progress dialog that
 * cannot be cancelled.
 */
class LoadPictureFileTask extends AsyncTask<String, Void, Bitmap> {
   final TextEditActivity host;
   
   private final String path;
   
   LoadPictureFileTask(final TextEditActivity host, final String path) {
      this.host = host;
      this.path = path;
   }
   
   @Override
   protected Bitmap doInBackground(final String... params) {
      return loadInBackground(params);
   }
   
   protected Bitmap loadInBackground(final String... params) {
      // Runs off the UI thread; selectedPhoto must be set when the task starts, since its region
      // is read here.
      this.host.replacePhotoInRegion(this.path,
            this.host.selectedPhoto.getClipPath(), this.host.selectedPhoto);
      return null;
   }
   
   protected void onLoadFinished(final Bitmap result) {
      // Closes the dialog opened in onPreExecute and redraws the collage with the new picture.
      this.host.progressDialog.dismiss();
      this.host.collageView.invalidate();
   }
   
   @SuppressLint("InlinedApi")
   @Override
   protected void onPreExecute() {
      this.host.progressDialog = new ProgressDialog(this.host,
         ProgressDialog.THEME_HOLO_DARK);
      this.host.progressDialog.setTitle("Please Wait");
      this.host.progressDialog.setMessage("Loading Picture...");
      this.host.progressDialog.setIndeterminate(false);
      this.host.progressDialog.setCancelable(false);
      this.host.progressDialog.show();
   }
   
   @Override
   protected void onPostExecute(final Bitmap result) {
      onLoadFinished(result);
   }
}
