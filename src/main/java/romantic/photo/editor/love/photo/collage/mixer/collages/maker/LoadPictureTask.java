/*
 * Replaces the photo in the selected collage item with the file at the constructor's path. This
 * runs in the background behind a non-cancelable "Loading Picture..." dialog, which is then
 * dismissed on the UI thread before the collage view is redrawn.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity activity;
    /**
     * Fixed at construction. The paths passed to execute are not read, so this value decides which
     * file is loaded.
     */
    private final String path;

    LoadPictureTask(CollageEditorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return loadPictureInBackground(paths);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onPictureLoaded(result);
    }

    protected Bitmap loadPictureInBackground(String... paths) {
        // selectedItem and its clip path are read on the background thread, so the selection must
        // stay non-null until the task runs.
        activity.replacePhotoInPath(path, activity.selectedItem.getClipPath(), activity.selectedItem);
        // The null return only marks completion; onPictureLoaded does not use it.
        return null;
    }

    protected void onPictureLoaded(Bitmap result) {
        // Closes the dialog stored by onPreExecute; another task replacing progressDialog
        // meanwhile would leave the first one shown.
        activity.progressDialog.dismiss();
        activity.magicView.invalidate();
    }
}
