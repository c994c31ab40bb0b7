/*
 * Writes a bitmap to a timestamped PNG in a temp folder on external storage, off the main thread,
 * and records the path and the outcome on the editor. The progress dialog opened in onPreExecute
 * is dismissed here only when saving failed. On success FlipPhotoTask4 is started on the saved
 * file instead.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask6 extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity5 editor;
    private final Bitmap bitmap;

    SaveBitmapTask6(CollageEditorActivity5 collageEditorActivity5, Bitmap bitmap) {
        this.editor = collageEditorActivity5;
        this.bitmap = bitmap;
    }

    protected Bitmap saveBitmap(String... params) {
        File tempFolder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageConfig.appTag + "/temp");
        // The name uses the current time in milliseconds, so two saves in the same millisecond
        // target the same file.
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!tempFolder.exists()) {
            // The result of mkdirs is not checked; if the folder cannot be made, opening the
            // stream throws and the catch marks the save as failed.
            tempFolder.mkdirs();
        }
        File file = new File(tempFolder, fileName + "." + ".png");
        try {
            // The path is recorded before writing, so it stays set even when the write fails,
            // which is why onBitmapSaved also checks hasUnsaved.
            this.editor.lastSavedPath = file.getAbsolutePath();
            try (FileOutputStream fOut = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            }
            this.editor.hasUnsaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.editor.hasUnsaved = false;
        }
        // The cached bitmap is recycled and cleared whether or not the write succeeded.
        if (this.editor.cachedBitmap != null) {
            this.editor.cachedBitmap.recycle();
            this.editor.cachedBitmap = null;
        }
        return null;
    }

    protected void onBitmapSaved(Bitmap im) {
        try {
            // The flip task starts only when the file was written. Errors starting it are logged
            // and ignored.
            if (this.editor.hasUnsaved && this.editor.lastSavedPath != null) {
                new FlipPhotoTask4(this.editor, this.editor.lastSavedPath).execute(new String[]{this.editor.lastSavedPath});
            } else {
                this.editor.saveDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.editor.saveDialog = new ProgressDialog(this.editor, ProgressDialog.THEME_HOLO_DARK);
        this.editor.saveDialog.setTitle("Please Wait");
        this.editor.saveDialog.setMessage("Fliping Photo...");
        this.editor.saveDialog.setIndeterminate(false);
        this.editor.saveDialog.setCancelable(false);
        this.editor.saveDialog.show();
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onBitmapSaved(result);
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return saveBitmap(params);
    }
}
