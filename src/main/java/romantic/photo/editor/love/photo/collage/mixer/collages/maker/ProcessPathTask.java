/*
 * Background task that adds a new image item, built from a path, to the collage while a
 * non-cancelable "Loading Picture..." dialog is shown. onPreExecute stores the dialog in the
 * activity's saveDialog. processPath hands the first argument to addImageItem off the main thread.
 * finishProcess dismisses the dialog and redraws magicView.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessPathTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity5 activity;

    ProcessPathTask(CollageEditorActivity5 collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    protected Bitmap processPath(String... strArr) {
        this.activity.addImageItem(strArr[0]);
        // The return is always null; the new item is held by the activity, not passed back.
        return null;
    }

    protected void finishProcess(Bitmap bitmap) {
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
        return processPath(strArr);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        finishProcess(bitmap);
    }
}
