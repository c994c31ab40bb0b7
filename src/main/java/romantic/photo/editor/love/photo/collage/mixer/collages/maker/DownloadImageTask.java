package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads a frame image from the URL in args[0] and applies it to the collage.
 */
class DownloadImageTask extends AsyncTask {
    final CollageEditorActivity2 editor;

    DownloadImageTask(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    protected Bitmap downloadInBackground(String... args) {
        // At least one argument is required. A missing one throws outside the try.
        String url = args[0];

        Bitmap bitmap = null;
        try (InputStream in = new URL(url).openStream()) {
            // Network or decode failures are caught, and the method then returns null.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void onImageDownloaded(Bitmap result) {

        // The dialog is dismissed even when the download failed.
        editor.progressDialog.dismiss();
        // A frameId of 0 skips applying. Otherwise even a null result is passed to setFrame.
        if (editor.frameId != 0) {
            editor.frameBitmap = result;
            editor.collageView.setFrame(result, editor.frameId);
            // Images are re-masked with the current textureId after the frame changes and before
            // applyFrame.
            editor.collageView.setImages(editor.createShadowBitmap(editor.maskWithDrawable(editor.textureId)));
            editor.applyFrame(editor.frameId);

            editor.collageView.invalidate();
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return downloadInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onImageDownloaded((Bitmap) result);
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
