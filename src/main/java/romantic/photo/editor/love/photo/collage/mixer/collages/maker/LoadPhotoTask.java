package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask extends AsyncTask {
    private final String path;
    final PhotoCollageActivity activity;

    LoadPhotoTask(PhotoCollageActivity photoCollageActivity, String str) {
        this.activity = photoCollageActivity;
        path = str;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // Replaces the activity's single progressDialog reference. Because it cannot be cancelled,
        // it blocks input until onLoaded dismisses it.
        activity.progressDialog = new ProgressDialog(activity, 2);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    protected Bitmap loadInBackground(String... params) {
        // The params are ignored and the constructor path is processed with the current layout. It
        // always returns null.
        PhotoCollageActivity.processPhoto(activity, path, activity.layoutConfig.getLayout(), activity.layoutConfig);
        return null;
    }

    protected void onLoaded(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        activity.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoaded((Bitmap) result);
    }
}
