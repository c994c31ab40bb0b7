/*
 * Replaces the picture inside the selected collage item with the image at a stored path, behind a
 * progress dialog. onPreExecute creates a non-cancelable dialog in owner.progressDialog.
 * doInBackground calls replaceImageInRegion with the item's clip path. onPostExecute dismisses the
 * dialog and redraws collageView.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask3 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity3 owner;
    private final String path;

    LoadPictureTask3(CollageEditorActivity3 activity, String path) {
        this.owner = activity;
        this.path = path;
    }

    protected Bitmap loadPicture(String... params) {
        // This runs off the UI thread. The path comes from the constructor, so execute arguments
        // are ignored, and the result is always null.
        owner.replaceImageInRegion(this.path, owner.selectedItem.getClipPath(), owner.selectedItem);
        return null;
    }

    protected void showPicture(Bitmap bitmap) {
        // The dialog dismissed here is the one onPreExecute stored on the owner.
        owner.progressDialog.dismiss();
        owner.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPicture(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        showPicture(bitmap);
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
