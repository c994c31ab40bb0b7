/*
 * Downloads an image from a URL on a worker thread and, when the editor's frame index is non-zero,
 * installs it as the collage frame and rebuilds the photos. onPreExecute creates a non-cancelable
 * progress dialog and stores it on the editor; applyBitmap dismisses it on the UI thread.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

 class DownloadImageTask4 extends AsyncTask {
     final CollageEditorActivity6 editor;

     DownloadImageTask4( CollageEditorActivity6 activity) {
         super();
        this.editor = activity;
    }

     protected Bitmap downloadBitmap(String... params) {
     // Only the first execute argument is used as the URL.
     String url = params[0];
     Bitmap bitmap = null;
        try (InputStream in = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

     protected void applyBitmap(Bitmap bitmap) {
        this.editor.progressDialog.dismiss();
        // With frame index 0 the downloaded bitmap is discarded and only the dialog is closed.
        if (this.editor.frameIndex != 0) {
            this.editor.frameBitmap = bitmap;
            this.editor.collageView.setFrame(bitmap, this.editor.frameIndex);
            // Photos are masked with the current texture, then shadowed, before the template for
            // the same frame index is applied and the view redrawn.
            this.editor.collageView.setImages(this.editor.createShadow(this.editor.applyTextureMask(this.editor.textureResId)));
            this.editor.applyTemplate(this.editor.frameIndex);
            this.editor.collageView.invalidate();
        }
    }

     @Override
     protected Object doInBackground(Object... params) {
        return downloadBitmap((String[]) params);
    }

     @Override
     protected void onPostExecute(Object result) {
        applyBitmap((Bitmap) result);
    }

     @Override
     @SuppressLint("InlinedApi")
     protected void onPreExecute() {
        super.onPreExecute();
        // Stored on the editor so applyBitmap can dismiss it; the non-cancelable setting keeps it
        // up for the whole download.
        this.editor.progressDialog = new ProgressDialog(this.editor, ProgressDialog.THEME_HOLO_DARK);
        this.editor.progressDialog.setTitle("Please Wait");
        this.editor.progressDialog.setMessage("Loading...");
        this.editor.progressDialog.setIndeterminate(false);
        this.editor.progressDialog.setCancelable(false);
        this.editor.progressDialog.show();
    }
}
