/*
 * Replaces the photo in the selected collage item with the image at the constructor's path, on a
 * background thread. onPreExecute shows a non-cancelable Loading dialog in the activity's shared
 * progressDialog field. doInBackground calls replacePhotoInRegion with that path and the selected
 * item's clip path, and onPostExecute dismisses the dialog and invalidates collageView.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class SaveEditedPhotoTask extends AsyncTask<String, Void, Bitmap> {
    private final String path;
    final PhotoCollageActivity activity;

    SaveEditedPhotoTask(PhotoCollageActivity photoCollageActivity, String path) {
        this.activity = photoCollageActivity;
        this.path = path;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    protected Bitmap saveInBackground(String... params) {
        // This is the same call that LoadPhotoTask and FlipPhotoTask make. selectedItem must be
        // non-null here, and the null return only marks completion.
        activity.replacePhotoInRegion(this.path, activity.selectedItem.getClipPath(), activity.selectedItem);
        return null;
    }

    protected void onSaved(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        activity.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onSaved(result);
    }
}
