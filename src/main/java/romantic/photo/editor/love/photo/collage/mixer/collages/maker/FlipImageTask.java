package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/** Applies the saved flipped image to the selected item, then dismisses the progress dialog. */
class FlipImageTask extends AsyncTask {
    final CollageEditorActivity3 activity;
    private final String path;

    FlipImageTask(CollageEditorActivity3 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap flipImage(String... cutpath) {
        // Runs in the background and reads selectedItem at that moment. The path comes from the
        // constructor, not from the execute arguments.
        activity.replaceImageInRegion(path, activity.selectedItem.getClipPath(), activity.selectedItem);
        return null;
    }

    protected void finishFlip(Bitmap result) {
        // Dismisses the dialog that SaveBitmapTask3 opened. This task shows none of its own.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return flipImage((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishFlip((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {}
}
