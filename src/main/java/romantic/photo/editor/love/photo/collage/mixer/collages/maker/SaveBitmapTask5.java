/*
 * Writes a bitmap as a PNG into a temp folder on external storage on a worker thread, then, if the
 * write worked, starts FlipPhotoTask3 on the new file to put it into the selected region.
 * onPreExecute opens the shared progress dialog; on success it stays open for FlipPhotoTask3 to
 * dismiss, and on failure onPostExecute dismisses it. The activity's pendingBitmap is recycled
 * after the write whether or not the write worked.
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

class SaveBitmapTask5 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity4 activity;
    private final Bitmap bitmap;

    SaveBitmapTask5(CollageEditorActivity4 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    protected Bitmap doInBackground(String... params) {

        // The folder sits under dcim, then appTag, then temp on external storage, and is created
        // with any missing parents.
        File tempDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageConfig.appTag + "/temp");
        // The current time in milliseconds after "temp_" keeps file names apart from one save to
        // the next.
        String tempFileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        File tempFile = new File(tempDir, tempFileName + "." + ".png");

        try {
            // lastPath is set before the write; pendingFlag records the outcome, and only a
            // successful write starts FlipPhotoTask3.
            this.activity.lastPath = tempFile.getAbsolutePath();
            try (FileOutputStream out = new FileOutputStream(tempFile)) {
                // The quality value 100 has no effect for PNG, which is lossless.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            this.activity.pendingFlag = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.pendingFlag = false;
        }
        // Recycling follows the write on both outcomes, so the image loaded by
        // CreateCollageClickListener is freed and the field is cleared.
        if (this.activity.pendingBitmap != null) {
            this.activity.pendingBitmap.recycle();
            this.activity.pendingBitmap = null;
        }
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        try {
            // Success passes the path and the still-open dialog on to FlipPhotoTask3; any other
            // outcome closes the dialog here.
            if (this.activity.pendingFlag && this.activity.lastPath != null) {
                new FlipPhotoTask3(this.activity, this.activity.lastPath).execute(new String[]{this.activity.lastPath});
            } else {
                this.activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // The dialog goes in the activity's shared field, so FlipPhotoTask3 can later dismiss this
        // same dialog.
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Fliping Photo...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }
}
