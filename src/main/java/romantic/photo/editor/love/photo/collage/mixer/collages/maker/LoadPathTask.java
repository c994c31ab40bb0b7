/*
 * Adds the photo at the first execute argument to the collage on a background thread, behind a
 * progress dialog that cannot be cancelled. When that finishes, it closes the dialog and redraws
 * the collage on the UI thread.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask extends AsyncTask<String, Void, Bitmap> {
   final TextEditActivity host;
   
   LoadPathTask(final TextEditActivity host) {
      this.host = host;
   }
   
   protected Bitmap loadInBackground(final String... params) {
      // Only params[0] is read, so execute needs at least one path; addPhotoToCollage runs off the
      // UI thread here.
      this.host.addPhotoToCollage(params[0]);
      return null;
   }
   
   @Override
   protected Bitmap doInBackground(final String... params) {
      return loadInBackground(params);
   }
   
   protected void onLoadFinished(final Bitmap result) {
      this.host.progressDialog.dismiss();
      this.host.collageView.invalidate();
   }
   
   @SuppressLint("InlinedApi")
   @Override
   protected void onPreExecute() {
      // The dialog is stored on the host so that onLoadFinished can dismiss it.
      this.host.progressDialog = new ProgressDialog(this.host, ProgressDialog.THEME_HOLO_DARK);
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
