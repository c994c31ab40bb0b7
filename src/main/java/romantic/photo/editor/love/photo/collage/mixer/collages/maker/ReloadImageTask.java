/*
 * Adds a photo from the first execute argument to the collage on a worker thread, behind a
 * non-cancelable "Loading Picture..." dialog that is dismissed before the view is redrawn.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

 class ReloadImageTask extends AsyncTask {
     final CollageEditorActivity6 editor;

     ReloadImageTask(CollageEditorActivity6 activity) {
         super();
        this.editor = activity;
    }

     protected Bitmap reloadImage(String... params) {
        // Unlike the replace tasks, the path comes from the execute arguments, so execute must be
        // given at least one string.
        this.editor.addPhoto(params[0]);
        return null;
    }

     protected void finishReload(Bitmap bitmap) {
        // Dismissed on the UI thread before the redraw; the dialog reference must still be the one
        // from onPreExecute.
        this.editor.progressDialog.dismiss();
        this.editor.collageView.invalidate();
    }

     @Override
     protected Object doInBackground(Object... params) {
        return reloadImage((String[]) params);
    }

     @Override
     protected void onPostExecute(Object result) {
        finishReload((Bitmap) result);
    }

     @Override
     @SuppressLint("InlinedApi")
     protected void onPreExecute() {
        // Stored on the editor so finishReload can close it.
        this.editor.progressDialog = new ProgressDialog(this.editor, ProgressDialog.THEME_HOLO_DARK);
        this.editor.progressDialog.setTitle("Please Wait");
        this.editor.progressDialog.setMessage("Loading Picture...");
        this.editor.progressDialog.setIndeterminate(false);
        this.editor.progressDialog.setCancelable(false);
        this.editor.progressDialog.show();
    }
}
