/*
 * Fetches a frame bitmap from a URL on a background thread behind a non-cancelable progress
 * dialog. Back on the UI thread it installs the bitmap as the frame for the activity's frameId,
 * masks the current texture again with a blurred shadow, rebuilds the frame and redraws.
 * progressDialog is shared activity state: onPreExecute replaces it and onDownloadedApply
 * dismisses it.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class DownloadAndApplyTask extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity activity;

    DownloadAndApplyTask(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The new dialog overwrites any earlier one held in progressDialog, so only the latest can
        // be dismissed through the field.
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
        return downloadAndApplyInBackground(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onDownloadedApply(result);
    }

    protected Bitmap downloadAndApplyInBackground(String... params) {
        // Only the first parameter is read; execute must be given at least one URL or indexing
        // throws.
        String url = params[0];
        Bitmap resp = null;
        try (InputStream in = new URL(url).openStream()) {
            resp = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * The result, even null, goes straight to setFrame. The bitmap, texture mask and frame
     * rebuild come before invalidate, so a single redraw reflects all three.
     */
    protected void onDownloadedApply(Bitmap result) {
        // Dismissed before the view updates, so the dialog closes even if a later step throws.
        activity.progressDialog.dismiss();
        activity.magicView.setFrame(result, activity.frameId);
        activity.magicView.setImages(activity.blurShadow(activity
                .maskBitmapWithColor(activity.textureId)));
        activity.rebuildFrame(activity.frameId);
        activity.magicView.invalidate();
    }
}
