/*
 * Adds a photo to the collage frame off the UI thread, using the path given as the first execute
 * argument. onPreExecute shows a non-cancelable Loading Picture dialog in the activity's
 * progressDialog field. doInBackground calls addPhotoToFrame with params[0], and onPostExecute
 * dismisses that dialog and invalidates collageView so the new photo is drawn.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImportPhotoTask extends AsyncTask<String, Void, Bitmap> {
    final PhotoCollageActivity activity;

    ImportPhotoTask(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    protected Bitmap importInBackground(String... params) {
        activity.addPhotoToFrame(params[0]);
        // No bitmap is produced; the null return only signals completion to onImported, which
        // ignores it.
        return null;
    }

    protected void onImported(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        activity.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return importInBackground(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onImported(result);
    }
}
