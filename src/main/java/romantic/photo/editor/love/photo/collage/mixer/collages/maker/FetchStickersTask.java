/*
 * Downloads one bitmap from a URL off the UI thread and, only when a frame is selected, installs
 * it in the collage. onPreExecute shows a non-cancelable progress dialog through the activity's
 * shared progressDialog field. doInBackground delegates to fetchBitmap, and onPostExecute
 * delegates to onBitmapFetched, which always dismisses that dialog.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class FetchStickersTask extends AsyncTask<String, Void, Bitmap> {
    final PhotoCollageActivity activity;

    FetchStickersTask(PhotoCollageActivity photoCollageActivity) {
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
     * Only p[0] is read. A malformed URL, a network error or an undecodable stream is printed and
     * gives a null bitmap.
     */
    protected Bitmap fetchBitmap(String... p) {
        String url = p[0];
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
        // When frameId is 0 the downloaded bitmap is dropped: the dialog still closes, but
        // frameBitmap and the view are left untouched.
        if (activity.frameId != 0) {
            // The result is kept in frameBitmap before it is set on the view, so the activity
            // holds the last fetched frame, which may be null if the download failed.
            activity.frameBitmap = result;
            activity.collageView.setFrame(result, activity.frameId);
            activity.collageView.setImages(activity.createShadowBitmap(activity.applyMaskResource(activity.textureResId)));
            activity.applyFrameLayout(activity.frameId);
            activity.collageView.invalidate();
        }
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
