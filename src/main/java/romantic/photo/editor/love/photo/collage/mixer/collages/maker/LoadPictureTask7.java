/*
 * Background task that loads the picture at the given path into the selected collage item while a
 * non-cancelable "Loading Picture..." dialog is shown. onPreExecute stores the new dialog in the
 * activity's saveDialog. loadPicture calls replaceItemImage off the main thread with the item and
 * its current clip path. finishLoad dismisses that same dialog and redraws magicView.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask7 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity5 activity;
    private final String path;

    LoadPictureTask7(CollageEditorActivity5 collageEditorActivity, String path) {
        this.activity = collageEditorActivity;
        this.path = path;
    }

    protected Bitmap loadPicture(String... strArr) {
        // selectedItem is read on the worker thread and must be non-null when the task runs.
        this.activity.replaceItemImage(this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        return null;
    }

    protected void finishLoad(Bitmap bitmap) {
        this.activity.saveDialog.dismiss();
        this.activity.magicView.invalidate();
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.activity.saveDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.saveDialog.setTitle("Please Wait");
        this.activity.saveDialog.setMessage("Loading Picture...");
        this.activity.saveDialog.setIndeterminate(false);
        this.activity.saveDialog.setCancelable(false);
        this.activity.saveDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... strArr) {
        return loadPicture(strArr);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        finishLoad(bitmap);
    }
}
