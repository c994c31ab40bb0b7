/*
 * Background task that downloads an image from a URL and installs it as the frame of magicView.
 * onPreExecute shows a non-cancelable progress dialog held in the activity's saveDialog. download
 * fetches and decodes the stream off the main thread. showDownloaded then dismisses the dialog,
 * sets the frame for frameId, rebuilds the shadowed masked texture images, relays out the photos
 * and redraws.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class DownloadAndApplyTask2 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity5 activity;

    DownloadAndApplyTask2(CollageEditorActivity5 collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    protected Bitmap download(String... strArr) {
        // Only the first argument is read, as the URL; calling execute with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        String urldisplay = strArr[0];
        Bitmap bitmap = null;
        try (InputStream in = new URL(urldisplay).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void showDownloaded(Bitmap result) {
        this.activity.saveDialog.dismiss();
        this.activity.magicView.setFrame(result, this.activity.frameId);
        this.activity.magicView.setImages(this.activity.addShadow(this.activity.createMaskedTexture(this.activity.textureResId)));
        this.activity.relayoutPhotos(this.activity.frameId);
        this.activity.magicView.invalidate();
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
