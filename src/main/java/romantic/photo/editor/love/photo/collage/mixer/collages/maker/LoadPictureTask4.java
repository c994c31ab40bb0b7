package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Replaces the photo in the selected sticker's region with the file at path, behind a progress
 * dialog that cannot be cancelled.
 */
class LoadPictureTask4 extends AsyncTask {
   final TextEditActivity host;
   
   private final String path;
   
   LoadPictureTask4(final TextEditActivity host, final String path) {
      this.host = host;
      this.path = path;
   }
   
   protected Bitmap loadInBackground(final String... params) {
      // Runs off the UI thread and reads selectedSticker, so it must be set before the task
      // starts.
      TextEditActivity.replacePhotoInRegion(this.host, this.path,
            this.host.selectedSticker.getClipPath(), this.host.selectedSticker);
      return null;
   }
   
   @Override
   protected Object doInBackground(final Object... params) {
      return loadInBackground(((String[]) params));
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
   protected void onPostExecute(final Object result) {
      onLoadFinished((Bitmap) result);
   }
}
