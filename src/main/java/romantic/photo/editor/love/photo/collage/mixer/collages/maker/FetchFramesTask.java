/*
 * Downloads one bitmap from a URL on a background thread and installs it as the collage frame.
 * onPreExecute shows a non-cancelable progress dialog and stores it in the activity's shared
 * progressDialog field. doInBackground delegates to fetchBitmap, and onPostExecute delegates to
 * onBitmapFetched, which dismisses that dialog and rebuilds the collage from the activity's
 * frameId and textureResId.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class FetchFramesTask extends AsyncTask<String, Void, Bitmap> {
    final PhotoCollageActivity activity;

    FetchFramesTask(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    /**
     * Only params[0] is read. Any failure, such as a malformed URL or an I/O error, is printed and
     * yields null, which is passed on unchanged.
     */
    protected Bitmap fetchBitmap(String... params) {
        String url = params[0];
        Bitmap bitmap = null;
        try (InputStream in = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void onBitmapFetched(Bitmap result) {
        activity.progressDialog.dismiss();
        // Unlike FetchStickersTask, this step runs even when frameId is 0 and does not keep the
        // result in frameBitmap.
        activity.collageView.setFrame(result, activity.frameId);
        // The result of applyMaskResource goes through createShadowBitmap and becomes the collage
        // images; applyFrameLayout and invalidate then redraw the view with the new frame.
        activity.collageView.setImages(activity.createShadowBitmap(activity.applyMaskResource(activity.textureResId)));
        activity.applyFrameLayout(activity.frameId);
        activity.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return fetchBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onBitmapFetched(result);
    }
}
