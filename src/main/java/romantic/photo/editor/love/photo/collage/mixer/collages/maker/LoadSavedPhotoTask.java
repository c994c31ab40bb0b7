/*
 * Loads an image file into the editor's currently selected collage item on a background thread. A
 * non-cancelable progress dialog is stored on the editor. The raw AsyncTask callbacks forward to
 * typed helpers: onPreExecute shows the dialog, doInBackground calls loadImageFromPath with the
 * item's clip path, and onPostExecute dismisses the dialog and redraws collageView.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads a path into the editor's selected item while a blocking progress dialog is shown.
 */
class LoadSavedPhotoTask extends AsyncTask { final CollageEditorActivity2 editor;

    LoadSavedPhotoTask(CollageEditorActivity2 editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    protected Bitmap loadInBackground(String... args) {
        // Runs on the background thread. editor.selectedItem must be non-null. The execute args
        // are ignored, and the constructor path is used.
        editor.loadImageFromPath(path, editor.selectedItem.getClipPath(), editor.selectedItem);
        // The loaded image reaches the item through loadImageFromPath's side effects, so nothing
        // is returned.
        return null;
    }

    protected void onLoadFinished(Bitmap result) {
        // Runs on the UI thread, closing the dialog opened in onPreExecute before redrawing.
        editor.progressDialog.dismiss();
        // The collage view is redrawn only after the dialog is gone, so the new image appears as
        // the dialog closes.
        editor.collageView.invalidate();
    }

    private final String path;

    @Override
    protected Object doInBackground(Object... params) {
        // This bridges the untyped AsyncTask entry point to loadInBackground.
        return loadInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        // The result is always null here, because loadInBackground returns nothing.
        onLoadFinished((Bitmap) result);
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        // Not cancelable, so the user cannot leave the dialog while the image loads.
        editor.progressDialog = new ProgressDialog(editor,
                ProgressDialog.THEME_HOLO_DARK);
        editor.progressDialog.setTitle("Please Wait");
        editor.progressDialog.setMessage("Loading...");
        editor.progressDialog.setIndeterminate(false);
        editor.progressDialog.setCancelable(false);
        // The dialog is stored on the editor, which lets onLoadFinished reach the same instance to
        // dismiss it.
        editor.progressDialog.show();
    }
}
