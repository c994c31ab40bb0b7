/*
 * Background task run after a flipped copy of the selected photo has been saved. The raw AsyncTask
 * callbacks forward to typed methods: flipInBackground reloads the editor's selected item from
 * path off the UI thread, keeping its clip path, and onFlipFinished closes the progress dialog,
 * shows a toast and redraws the collage. Both steps read editor.selectedItem and
 * editor.progressDialog, so these must still be set when the task runs and finishes.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Reloads the selected item from the saved, flipped file and reports success.
 */
class FlipPhotoTask5 extends AsyncTask { final CollageEditorActivity2 editor;

    /**
     * The path is captured here and is the only one the task reads.
     */
    FlipPhotoTask5(CollageEditorActivity2 editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    protected Bitmap flipInBackground(String... args) {
        // Runs off the UI thread, using the constructor path, not the execute args.
        editor.loadImageFromPath(path, editor.selectedItem.getClipPath(), editor.selectedItem);
        // Always returns null, and onFlipFinished never reads its argument.
        return null;
    }

    protected void onFlipFinished(Bitmap result) {
        // This dismisses the dialog that SaveBitmapTask2 opened. This task's onPreExecute opens
        // none.
        editor.progressDialog.dismiss();
        Toast.makeText(editor, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        // Redraws so the reloaded bitmap appears.
        editor.collageView.invalidate();
    }

    private final String path;

    @Override
    protected Object doInBackground(Object... params) {
        return flipInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipFinished((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
    }
}
