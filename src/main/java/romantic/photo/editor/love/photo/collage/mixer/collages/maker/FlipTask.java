/*
 * The last step of the export chain. In the background it swaps the file at path into the selected
 * item's clip path. On the UI thread it then dismisses the progress dialog that SaveBitmapTask
 * opened, shows a toast and redraws.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipTask extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity activity;
    private final String path;

    FlipTask(CollageEditorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    /**
     * Opens no dialog of its own; it relies on the one SaveBitmapTask left showing.
     */
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return flipInBackground(paths);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onFlipComplete(result);
    }

    protected Bitmap flipInBackground(String... paths) {
        // Uses the constructor's path, not the execute arguments. selectedItem must be non-null
        // when the task runs.
        activity.replacePhotoInPath(path, activity.selectedItem.getClipPath(), activity.selectedItem);
        // The null return only signals completion to onFlipComplete.
        return null;
    }

    protected void onFlipComplete(Bitmap result) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.magicView.invalidate();
    }
}
