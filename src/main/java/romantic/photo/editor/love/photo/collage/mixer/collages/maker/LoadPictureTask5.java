/*
 * Swaps the picture at the given path into the selected item's clip region on a worker thread,
 * behind a non-cancelable "Loading Picture..." dialog, then dismisses the dialog and redraws the
 * collage view. The path comes from the constructor; the execute arguments are ignored.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask5 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity4 activity;
    private final String path;

    LoadPictureTask5(CollageEditorActivity4 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap doInBackground(String... params) {
        // This runs off the UI thread, and selectedItem must be non-null before execute is
        // called.
        this.activity.replaceImageInRegion(this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        // Nothing is returned; the new image lands in the activity's state, which onPostExecute
        // draws by invalidating the view.
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        this.activity.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // Unlike FlipPhotoTask3, this task opens its own dialog, stored in the activity's shared
        // progressDialog field that onPostExecute dismisses.
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading Picture...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }
}
