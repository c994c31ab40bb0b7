/*
 * Background task that replaces the selected item's image with the picture at the given path, then
 * shows a flip toast and redraws magicView. onPreExecute is empty, so no dialog is created here.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask4 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity5 activity;
    private final String path;

    FlipPhotoTask4(CollageEditorActivity5 collageEditorActivity, String path) {
        this.activity = collageEditorActivity;
        this.path = path;
    }

    protected Bitmap flip(String... strArr) {
        this.activity.replaceItemImage(this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        return null;
    }

    protected void finishFlip(Bitmap bitmap) {
        // The activity's saveDialog must already hold a dialog, because this task never creates
        // one.
        this.activity.saveDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.magicView.invalidate();
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(String... strArr) {
        return flip(strArr);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        finishFlip(bitmap);
    }
}
