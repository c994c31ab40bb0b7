/*
 * Downloads a frame bitmap from a URL off the UI thread. When owner.frameIndex is not zero, it
 * stores it as owner.frameBitmap, sets it as the collage frame, rebuilds the shadowed texture
 * images and lays the items out again. A non-cancelable progress dialog in owner.progressDialog is
 * shown before the download and dismissed after it.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class RemoteImageTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity3 owner;

    RemoteImageTask(CollageEditorActivity3 activity) {
        this.owner = activity;
    }

    protected Bitmap downloadBitmap(String... params) {
        // Only the first execute argument is used as the URL.
        String url = params[0];
        Bitmap bitmap = null;
        // The stream is closed by try-with-resources. A bad URL, an I/O error or undecodable data
        // each give a null result.
        try (InputStream in = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void applyBitmap(Bitmap bitmap) {
        owner.progressDialog.dismiss();
        // With frameIndex 0 the downloaded bitmap is dropped and the collage is not changed; the
        // dialog is still dismissed just before.
        if (owner.frameIndex != 0) {
            owner.frameBitmap = bitmap;
            owner.collageView.setFrame(bitmap, owner.frameIndex);
            owner.collageView.setImages(this.owner.createShadow(owner.maskWithDrawable(owner.randomTexture)));
            owner.relayoutItems(owner.frameIndex);
            owner.collageView.invalidate();
        }
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return downloadBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        applyBitmap(bitmap);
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
