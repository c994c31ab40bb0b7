/*
 * Background task that downloads an image from a URL and, when a frame is selected, makes it the
 * current frame. onPreExecute shows a non-cancelable progress dialog held in the activity's
 * saveDialog. download fetches and decodes the URL off the main thread. showDownloaded dismisses
 * the dialog before it applies the result.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class DownloadImageTask3 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity5 activity;

    DownloadImageTask3(CollageEditorActivity5 collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    protected Bitmap download(String... urls) {
        String urldisplay = urls[0];
        Bitmap bitmap = null;
        // The try-with-resources closes the stream even when decoding fails; any exception is
        // printed and leaves bitmap null.
        try (InputStream in = new URL(urldisplay).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void showDownloaded(Bitmap result) {
        this.activity.saveDialog.dismiss();
        // When frameId is 0, no frame is applied: the downloaded bitmap is dropped and the view is
        // not redrawn.
        if (this.activity.frameId != 0) {
            // frameBitmap keeps the result on the activity alongside the frame set on magicView; a
            // failed download stores null here.
            this.activity.frameBitmap = result;
            this.activity.magicView.setFrame(result, this.activity.frameId);
            this.activity.magicView.setImages(this.activity.addShadow(this.activity.createMaskedTexture(this.activity.textureResId)));
            this.activity.relayoutPhotos(this.activity.frameId);
            this.activity.magicView.invalidate();
        }
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        this.activity.saveDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.saveDialog.setTitle("Please Wait");
        this.activity.saveDialog.setMessage("Loading...");
        this.activity.saveDialog.setIndeterminate(false);
        this.activity.saveDialog.setCancelable(false);
        this.activity.saveDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... strArr) {
        return download(strArr);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        showDownloaded(bitmap);
    }
}
