package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/** Runs the flip work for the selected item while showing a progress dialog. */
class LoadFlipTask extends AsyncTask {
    /**
     * Same background step as FlipImageTask, but this task owns its progress dialog and shows no
     * toast.
     */
    final CollageEditorActivity3 activity;
    private final String path;

    LoadFlipTask(CollageEditorActivity3 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap runFlip(String... cutpath) {
        // selectedItem must be set before execute. Its clip path is read on the background thread.
        activity.replaceImageInRegion(path, activity.selectedItem.getClipPath(), activity.selectedItem);
        return null;
    }

    protected void finishLoad(Bitmap result) {
        // Dismisses the dialog created in onPreExecute.
        activity.progressDialog.dismiss();
        activity.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return runFlip((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishLoad((Bitmap) result);
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // Stored on the activity, replacing any earlier dialog reference.
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
