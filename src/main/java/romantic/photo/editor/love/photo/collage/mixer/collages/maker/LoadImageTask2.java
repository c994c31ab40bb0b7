/*
 * Replaces the selected collage photo with the image at the constructor's path on a worker thread.
 * A non-cancelable progress dialog is shown before the work and dismissed after it, followed by a
 * redraw; the execute arguments and the null result pass through unread.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

 class LoadImageTask2 extends AsyncTask {
     final CollageEditorActivity6 editor;
    private final String path;

     LoadImageTask2(CollageEditorActivity6 activity, String path) {
         super();
        this.editor = activity;
        this.path = path;
    }

     protected Bitmap loadImage(String... params) {
        // Reads selectedPhotoItem on the worker thread, so it must be set before execute and stay
        // unchanged while the task runs.
        this.editor.replacePhoto(this.path, this.editor.selectedPhotoItem.getClipPath(), this.editor.selectedPhotoItem);
        return null;
    }

     protected void finishLoad(Bitmap bitmap) {
        this.editor.progressDialog.dismiss();
        // Redraw so the replaced photo appears.
        this.editor.collageView.invalidate();
    }

     @Override
     protected Object doInBackground(Object... params) {
        return loadImage((String[]) params);
    }

     @Override
     protected void onPostExecute(Object result) {
        finishLoad((Bitmap) result);
    }

     @Override
     @SuppressLint("InlinedApi")
     protected void onPreExecute() {
        // Created here rather than by the caller, and stored on the editor so finishLoad can
        // dismiss it.
        this.editor.progressDialog = new ProgressDialog(this.editor, ProgressDialog.THEME_HOLO_DARK);
        this.editor.progressDialog.setTitle("Please Wait");
        this.editor.progressDialog.setMessage("Loading...");
        this.editor.progressDialog.setIndeterminate(false);
        this.editor.progressDialog.setCancelable(false);
        this.editor.progressDialog.show();
    }
}
