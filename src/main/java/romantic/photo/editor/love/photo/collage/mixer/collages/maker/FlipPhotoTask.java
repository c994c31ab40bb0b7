/*
 * Runs the activity's replacePhotoInRegion for the stored path and the selected item's clip path
 * off the UI thread. It then dismisses the shared progressDialog, shows a toast and redraws the
 * collage. onPreExecute does nothing, so the caller must already have created and shown
 * progressDialog.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask {
    private final String path;
    final PhotoCollageActivity activity;

    FlipPhotoTask(PhotoCollageActivity photoCollageActivity, String path) {
        this.activity = photoCollageActivity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipInBackground(String... params) {
        activity.replacePhotoInRegion(this.path, activity.selectedItem.getClipPath(), activity.selectedItem);
        return null;
    }

    protected void onFlipped(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        // params is cast to String[], so execute must receive a String array, even though
        // flipInBackground ignores it and always returns null.
        return flipInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipped((Bitmap) result);
    }
}
