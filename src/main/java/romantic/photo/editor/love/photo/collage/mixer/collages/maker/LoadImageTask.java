/*
 * Adds a photo from a file path to the collage in the background behind a non-cancelable "Loading
 * Picture..." dialog. Afterwards it dismisses that dialog and redraws on the UI thread. The dialog
 * is kept in the activity's progressDialog so the UI step can close it.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity activity;

    LoadImageTask(CollageEditorActivity activity) {
        this.activity = activity;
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
        return loadImageInBackground(paths);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onImageLoaded(result);
    }

    protected Bitmap loadImageInBackground(String... paths) {
        // Only paths[0] is read, so execute needs at least one path. addPhoto runs on the
        // background thread here, so it must not update views itself; the redraw happens later in
        // onImageLoaded.
        activity.addPhoto(paths[0]);
        // Returns null; onImageLoaded ignores its argument.
        return null;
    }

    protected void onImageLoaded(Bitmap result) {
        // Dismissed before invalidate, so the redraw shows the added photo without the dialog over
        // it.
        activity.progressDialog.dismiss();
        activity.magicView.invalidate();
    }
}
