/*
 * Prepares a flip by writing the bitmap to a temporary PNG off the UI thread. onPreExecute shows a
 * progress dialog. doInBackground writes the file, records its path and success in the activity's
 * tempPath and isReady fields, and recycles the activity's pendingBitmap. onPostExecute reads
 * those two fields to decide between starting FlipPhotoTask and closing the dialog.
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

/**
 * Writes the bitmap to a temporary PNG, then starts FlipPhotoTask on the saved path.
 */
class PhotoFlipSaveTask extends AsyncTask<String, String, Bitmap> {
    final PhotoCollageActivity activity;
    private final Bitmap bitmap;

    PhotoFlipSaveTask(PhotoCollageActivity photoCollageActivity, Bitmap bitmap) {
        this.activity = photoCollageActivity;
        this.bitmap = bitmap;
    }

    protected Bitmap saveBitmapToFile(String... args) {
        // The temp folder sits under external storage in dcim, a folder named by
        // CollageConfig.appTag, and then temp.
        File root = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageConfig.appTag + "/temp");
        // The epoch milliseconds make each temp name distinct between calls made at different
        // milliseconds.
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!root.exists()) {
            // The mkdirs result is not checked. If the folder is still missing, opening the stream
            // throws, and the catch sets isReady to false.
            root.mkdirs();
        }
        File imageFile = new File(root, fileName + "." + ".png");
        try {
            // tempPath is assigned before the write, so after a failed write it still holds the
            // path while isReady is false.
            this.activity.tempPath = imageFile.getAbsolutePath();
            // try-with-resources closes the stream even when compress or flush throws.
            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            this.activity.isReady = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.isReady = false;
        }
        // pendingBitmap is recycled and cleared whether or not the write succeeded. This happens
        // on the worker thread.
        if (this.activity.pendingBitmap != null) {
            this.activity.pendingBitmap.recycle();
            this.activity.pendingBitmap = null;
        }
        // Nothing is returned, and onPostExecute works only from the activity's fields.
        return null;
    }

    protected void onFlipFinished(Bitmap image) {
        try {
            // A failed write starts no flip task, and the dialog closes here.
            if (this.activity.isReady && this.activity.tempPath != null) {
                // On success the path is passed both to the FlipPhotoTask constructor and as its
                // execute argument. The progress dialog stays open here.
                new FlipPhotoTask(this.activity, this.activity.tempPath).execute(new String[]{this.activity.tempPath});
            } else {
                this.activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            // Any exception while starting the flip or dismissing is only printed, which can leave
            // the dialog showing.
            e.printStackTrace();
        }
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return saveBitmapToFile(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onFlipFinished(result);
    }

    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // The dialog cannot be cancelled, so the user waits for the save to finish.
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Fliping Photo...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }
}
