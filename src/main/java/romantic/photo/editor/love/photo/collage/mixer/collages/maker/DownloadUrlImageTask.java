/*
 * Downloads an image from a URL on a worker thread and always installs it as the collage frame for
 * the editor's current frame index, then re-masks, shadows and re-templates the photos. A
 * non-cancelable progress dialog stored on the editor spans the download.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

 class DownloadUrlImageTask extends AsyncTask {
     final CollageEditorActivity6 editor;

     DownloadUrlImageTask(CollageEditorActivity6 activity) {
         super();
        this.editor = activity;
    }

     protected Bitmap downloadBitmap(String... params) {
     // Only the first execute argument is read as the URL.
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
        // Applied for every frame index, including 0.
        this.editor.collageView.setFrame(bitmap, this.editor.frameIndex);
        // Photos are rebuilt from the current texture id before the template is reapplied, so the
        // new frame and texture show together.
        this.editor.collageView.setImages(this.editor.createShadow(this.editor.applyTextureMask(this.editor.textureResId)));
        this.editor.applyTemplate(this.editor.frameIndex);
        this.editor.collageView.invalidate();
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
        // Created here and dismissed in applyBitmap.
        this.editor.progressDialog = new ProgressDialog(this.editor, ProgressDialog.THEME_HOLO_DARK);
        this.editor.progressDialog.setTitle("Please Wait");
        this.editor.progressDialog.setMessage("Loading...");
        this.editor.progressDialog.setIndeterminate(false);
        this.editor.progressDialog.setCancelable(false);
        this.editor.progressDialog.show();
    }
}
