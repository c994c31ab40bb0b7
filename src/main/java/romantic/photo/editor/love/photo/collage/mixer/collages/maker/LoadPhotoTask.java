/*
 * Replaces the photo of the selected collage item with the image at the path given to the
 * constructor, working off the UI thread. onPreExecute shows a non-cancelable Loading Picture
 * dialog in the activity's progressDialog field. doInBackground calls replacePhotoInRegion with
 * that path and the selected item's clip path, and onPostExecute dismisses the dialog and
 * invalidates collageView.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask extends AsyncTask<String, Void, Bitmap> {
    private final String path;
    final PhotoCollageActivity activity;

    LoadPhotoTask(PhotoCollageActivity photoCollageActivity, String path) {
        this.activity = photoCollageActivity;
        this.path = path;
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

    protected Bitmap loadInBackground(String... params) {
        // selectedItem must be non-null by the time this runs on the background thread; the
        // execute arguments are ignored because the path arrives through the constructor.
        activity.replacePhotoInRegion(path, activity.selectedItem.getClipPath(), activity.selectedItem);
        return null;
    }

    protected void onLoaded(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        activity.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadInBackground(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onLoaded(result);
    }
}
