/*
 * Loads a picture into the editor's collage off the main thread. onPreExecute shows a
 * non-cancelable progress dialog stored in editor.progressDialog, the worker calls addImageToFrame
 * with the first path, and onPostExecute dismisses that dialog and redraws collageView.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask6 extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity4 editor;

    LoadPictureTask6(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    /**
     * Runs on the worker thread. The editor's addImageToFrame does the work, so the result is
     * always null and the caller ignores it.
     */
    protected Bitmap loadPicture(String... paths) {
        // Only the first path is used, so execute needs at least one path.
        editor.addImageToFrame(paths[0]);
        return null;
    }

    protected void onPictureLoaded(Bitmap im) {
        // This dismisses the dialog that onPreExecute stored on the editor; SaveCollageTask2 also
        // dismisses editor.progressDialog, so the two tasks share that field.
        this.editor.progressDialog.dismiss();
        this.editor.collageView.invalidate();
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.editor.progressDialog = new ProgressDialog(this.editor, ProgressDialog.THEME_HOLO_DARK);
        this.editor.progressDialog.setTitle("Please Wait");
        this.editor.progressDialog.setMessage("Loading Picture...");
        this.editor.progressDialog.setIndeterminate(false);
        this.editor.progressDialog.setCancelable(false);
        this.editor.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onPictureLoaded(result);
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPicture(params);
    }
}
