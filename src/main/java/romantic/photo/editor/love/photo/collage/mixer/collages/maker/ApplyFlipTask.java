/*
 * Swaps the editor's selected collage photo for the image at the constructor's path on a worker
 * thread, then on the UI thread dismisses the editor's progress dialog, shows a success toast and
 * redraws the collage view. The execute arguments are passed through but never read.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

 class ApplyFlipTask extends AsyncTask {
     final CollageEditorActivity6 editor;
    private final String path;

     ApplyFlipTask(CollageEditorActivity6 activity, String path) {
         super();
        this.editor = activity;
        this.path = path;
    }

     protected Bitmap flipImage(String... params) {
        // Runs off the UI thread, reusing the selected item's current clip path for the new image;
        // selectedPhotoItem must be set before execute.
        this.editor.replacePhoto(this.path, this.editor.selectedPhotoItem.getClipPath(), this.editor.selectedPhotoItem);
        return null;
    }

     protected void finishFlip(Bitmap bitmap) {
        // onPreExecute here does nothing, so the dialog must already exist and be showing when
        // this task starts; SaveBitmapTask7 creates it.
        this.editor.progressDialog.dismiss();
        Toast.makeText(this.editor, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.editor.collageView.invalidate();
    }

     @Override
     protected Object doInBackground(Object... params) {
        return flipImage((String[]) params);
    }

     @Override
     protected void onPostExecute(Object result) {
        finishFlip((Bitmap) result);
    }

     @Override
     protected void onPreExecute() {
    }
}
