/*
 * Fetches a frame image from the URL in the first argument on a worker thread behind a
 * non-cancelable progress dialog. When a frame is selected, the result is stored on the activity,
 * set on the collage view, and the images and frame are rebuilt. onPreExecute puts the dialog in
 * the activity's shared field, and onPostExecute closes it.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class DownloadImageTask2 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity4 activity;

    DownloadImageTask2(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    protected Bitmap doInBackground(String... urls) {
        Bitmap bitmap = null;
        // Any exception while opening or decoding is printed and the method returns null; the
        // stream is closed by try-with-resources either way.
        try (InputStream in = new URL(urls[0]).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void onPostExecute(Bitmap result) {
        this.activity.progressDialog.dismiss();
        // A frameId of 0 skips every update, so the downloaded bitmap is dropped; the dialog is
        // still dismissed first.
        if (this.activity.frameId != 0) {
            // Kept on the activity as frameBitmap before the view receives it.
            this.activity.frameBitmap = result;
            this.activity.collageView.setFrame(result, this.activity.frameId);
            // Rebuilt from backgroundResId as masked texture plus shadow, so the new frame's shape
            // is applied.
            this.activity.collageView.setImages(this.activity.createShadow(this.activity.applyTextureMask(this.activity.backgroundResId)));
            this.activity.applyFrame(this.activity.frameId);
            this.activity.collageView.invalidate();
        }
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }
}
