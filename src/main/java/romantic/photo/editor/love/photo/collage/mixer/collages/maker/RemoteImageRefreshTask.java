/*
 * Downloads a frame image from a URL on a background thread. It then sets it on the collage at
 * owner.frameIndex, rebuilds the shadowed images from owner.randomTexture and lays the items out
 * again. A non-cancelable dialog in owner.progressDialog covers the download and is dismissed when
 * the result arrives.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class RemoteImageRefreshTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity3 owner;

    RemoteImageRefreshTask(CollageEditorActivity3 activity) {
        this.owner = activity;
    }

    protected Bitmap downloadBitmap(String... params) {
        // Only the first execute argument is read.
        String url = params[0];
        Bitmap bitmap = null;
        // try-with-resources closes the stream. Any exception is printed and null is returned;
        // data that cannot be decoded also yields null.
        try (InputStream in = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void refreshBitmap(Bitmap bitmap) {
        owner.progressDialog.dismiss();
        // This step runs for any frameIndex, including 0, and leaves owner.frameBitmap as it was.
        this.owner.collageView.setFrame(bitmap, this.owner.frameIndex);
        this.owner.collageView.setImages(this.owner.createShadow(this.owner.maskWithDrawable(this.owner.randomTexture)));
        this.owner.relayoutItems(this.owner.frameIndex);
        this.owner.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return downloadBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        refreshBitmap(bitmap);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        owner.progressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);
        owner.progressDialog.setTitle("Please Wait");
        owner.progressDialog.setMessage("Loading...");
        owner.progressDialog.setIndeterminate(false);
        owner.progressDialog.setCancelable(false);
        owner.progressDialog.show();
    }
}
