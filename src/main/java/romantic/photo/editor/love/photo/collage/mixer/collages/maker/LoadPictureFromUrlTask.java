/*
 * Adds a photo from the string in args[0] to the collage behind a non-cancelable progress dialog.
 * The editor's addPhoto runs inside doInBackground, so it executes off the UI thread;
 * onPostExecute only dismisses the dialog and redraws the collage.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureFromUrlTask extends AsyncTask { final CollageEditorActivity2 editor;

    LoadPictureFromUrlTask(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    protected Bitmap loadFromUrlInBackground(String... args) {
        editor.addPhoto(args[0]);
        // Always null; the photo reaches the collage through addPhoto, not through the task
        // result.
        return null;
    }

    protected void onUrlPictureLoaded(Bitmap result) {
        editor.progressDialog.dismiss();
        editor.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        // execute must receive a String array, for example new String[]{url}, or this cast throws.
        return loadFromUrlInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onUrlPictureLoaded((Bitmap) result);
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        editor.progressDialog = new ProgressDialog(editor,
                ProgressDialog.THEME_HOLO_DARK);
        editor.progressDialog.setTitle("Please Wait");
        editor.progressDialog.setMessage("Loading Picture...");
        editor.progressDialog.setIndeterminate(false);
        editor.progressDialog.setCancelable(false);
        editor.progressDialog.show();
    }
}
