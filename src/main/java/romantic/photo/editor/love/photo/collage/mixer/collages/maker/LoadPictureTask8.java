/*
 * Replaces the selected collage photo with the picture at the constructor's path on a worker
 * thread, behind a non-cancelable "Loading Picture..." dialog. The dialog is created in
 * onPreExecute, dismissed in finishLoad, and the collage view is then redrawn; execute arguments
 * are not read.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

 class LoadPictureTask8 extends AsyncTask {
     final CollageEditorActivity6 editor;
    private final String path;

     LoadPictureTask8(CollageEditorActivity6 activity, String path) {
         super();
        this.editor = activity;
        this.path = path;
    }

     protected Bitmap loadPicture(String... params) {
        // The selected item's existing clip path is reused for the new image; selectedPhotoItem
        // must not be null when the task runs.
        this.editor.replacePhoto(this.path, this.editor.selectedPhotoItem.getClipPath(), this.editor.selectedPhotoItem);
        return null;
    }

     protected void finishLoad(Bitmap bitmap) {
        this.editor.progressDialog.dismiss();
        // Without this redraw the old photo would stay on screen until the next invalidation.
        this.editor.collageView.invalidate();
    }

     @Override
     protected Object doInBackground(Object... params) {
        return loadPicture((String[]) params);
    }

     @Override
     protected void onPostExecute(Object result) {
        finishLoad((Bitmap) result);
    }

     @Override
     @SuppressLint("InlinedApi")
     protected void onPreExecute() {
        // The dialog lives on the editor, so any later task that creates one overwrites this
        // reference.
        this.editor.progressDialog = new ProgressDialog(this.editor, ProgressDialog.THEME_HOLO_DARK);
        this.editor.progressDialog.setTitle("Please Wait");
        this.editor.progressDialog.setMessage("Loading Picture...");
        this.editor.progressDialog.setIndeterminate(false);
        this.editor.progressDialog.setCancelable(false);
        this.editor.progressDialog.show();
    }
}
