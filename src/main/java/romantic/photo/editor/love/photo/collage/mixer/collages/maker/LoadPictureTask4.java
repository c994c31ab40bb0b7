package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Replaces the photo in the selected photo's region with the file at path, behind a progress
 * dialog that cannot be cancelled.
 */
class LoadPictureTask4 extends AsyncTask<String, Void, Bitmap> {
   final TextEditActivity host;
   
   private final String path;
   
   LoadPictureTask4(final TextEditActivity host, final String path) {
      this.host = host;
      this.path = path;
   }
   
   protected Bitmap loadInBackground(final String... params) {
      // Runs off the UI thread and reads selectedPhoto, so it must be set before the task
      // starts.
      this.host.replacePhotoInRegion(this.path,
            this.host.selectedPhoto.getClipPath(), this.host.selectedPhoto);
      return null;
   }
   
   @Override
   protected Bitmap doInBackground(final String... params) {
      return loadInBackground(params);
   }
   
   protected void onLoadFinished(final Bitmap result) {
      // Closes the dialog opened in onPreExecute, then redraws so the replaced photo shows.
      this.host.progressDialog.dismiss();
      this.host.collageView.invalidate();
   }
   
   @SuppressLint("InlinedApi")
   @Override
   protected void onPreExecute() {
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
      onLoadFinished(result);
   }
}
