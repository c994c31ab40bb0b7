/*
 * Adds a new image item to the collage from the string given as the first execute argument. A
 * non-cancelable progress dialog in owner.progressDialog is shown meanwhile; afterwards the dialog
 * is dismissed and collageView redrawn.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

 class UrlLoadTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity3 owner;

    UrlLoadTask(CollageEditorActivity3 activity) {
        this.owner = activity;
    }

    protected Bitmap loadUrl(String... params) {
        // addImageItem runs on the background thread. The task returns null, so the bitmap passed
        // to finishLoad is always null and is not used.
        owner.addImageItem(params[0]);
        return null;
    }

    protected void finishLoad(Bitmap bitmap) {
        owner.progressDialog.dismiss();
        owner.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadUrl(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        finishLoad(bitmap);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        owner.progressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);
        owner.progressDialog.setTitle("Please Wait");
        owner.progressDialog.setMessage("Loading Picture...");
        owner.progressDialog.setIndeterminate(false);
        owner.progressDialog.setCancelable(false);
        owner.progressDialog.show();
    }
}
