/*
 * Replaces the image inside the selected item's clip region with the file at the given path on a
 * worker thread, then dismisses the progress dialog, shows a toast and redraws. It opens no dialog
 * itself and relies on the one SaveBitmapTask5 left showing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask3 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity4 activity;
    private final String path;

    FlipPhotoTask3(CollageEditorActivity4 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap doInBackground(String... params) {
        // This runs on a worker thread, and selectedItem must be set, or getClipPath throws.
        this.activity.replaceImageInRegion(this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        // The bitmap result is unused; the work lands in the activity's state.
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        // This closes the dialog SaveBitmapTask5 opened, since that task starts this one instead
        // of dismissing it.
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.collageView.invalidate();
    }

    protected void onPreExecute() {
    }

}
