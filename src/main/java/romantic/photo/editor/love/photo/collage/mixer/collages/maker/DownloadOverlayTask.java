package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads an overlay from args[0] and applies it as the current frame.
 */
class DownloadOverlayTask extends AsyncTask { final CollageEditorActivity2 editor;

    DownloadOverlayTask(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    protected Bitmap downloadOverlayInBackground(String... args) {
        String url = args[0];

        Bitmap bitmap = null;
        try (InputStream in = new URL(url).openStream()) {
            // Errors are caught and logged, and then null is returned.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void onOverlayDownloaded(Bitmap result) {

        // Unlike DownloadImageTask, this has no frameId check and does not store
        // editor.frameBitmap.
        editor.progressDialog.dismiss();
        editor.collageView.setFrame(result, editor.frameId);
        // Re-masks the images with the current textureId so they match the new frame.
        editor.collageView.setImages(editor.createShadowBitmap(editor.maskWithDrawable(editor.textureId)));
        editor.applyFrame(editor.frameId);

        editor.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return downloadOverlayInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onOverlayDownloaded((Bitmap) result);
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        editor.progressDialog = new ProgressDialog(editor,
                ProgressDialog.THEME_HOLO_DARK);
        editor.progressDialog.setTitle("Please Wait");
        editor.progressDialog.setMessage("Loading...");
        editor.progressDialog.setIndeterminate(false);
        editor.progressDialog.setCancelable(false);
        editor.progressDialog.show();
    }
}
