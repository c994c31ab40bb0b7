/*
 * Loads the image at the constructor's path into the selected item's clip region off the UI thread
 * while a "Loading..." dialog blocks input, then closes the dialog and redraws. It follows the
 * same steps as LoadPictureTask5 and differs only in the dialog message.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadingTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity4 activity;
    private final String path;

    LoadingTask(CollageEditorActivity4 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap doInBackground(String... params) {
        // selectedItem is read on the worker thread and must be set before execute is called.
        this.activity.replaceImageInRegion(this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        // The null result is discarded; the change happens inside the activity.
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        // The dialog is read back from the activity field that onPreExecute filled.
        this.activity.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // Cancelable is false, so the user cannot close the dialog until onPostExecute runs.
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }
}
