/*
 * Downloads a bitmap from a URL in the background behind a non-cancelable progress dialog stored
 * on the activity. When the activity has a nonzero frameId, the result is stored as frameBitmap
 * and handed to the collage view as that frame. Unlike DownloadAndApplyTask, it neither remasks
 * textures nor rebuilds the frame.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class DownloadBitmapTask extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity activity;

    DownloadBitmapTask(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog = new ProgressDialog(activity,
                ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return downloadInBackground(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onDownloaded(result);
    }

    protected Bitmap downloadInBackground(String... params) {
        // Only params[0] is used, so execute needs at least one URL.
        String url = params[0];
        Bitmap resp = null;
        try (InputStream in = new URL(url).openStream()) {
            resp = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Any failure while opening or decoding is printed and leaves resp null;
            // try-with-resources still closes the stream.
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * The dialog is always dismissed. The downloaded bitmap is only applied when frameId is
     * nonzero; otherwise it is discarded. The view ignores a null result.
     */
    protected void onDownloaded(Bitmap result) {
        activity.progressDialog.dismiss();
        if (activity.frameId != 0) {
            // Assigned even when result is null, replacing any earlier frame bitmap held by the
            // activity.
            activity.frameBitmap = result;
            activity.magicView.setFrame(activity.frameBitmap, activity.frameId);
            activity.magicView.invalidate();
        }
    }
}
