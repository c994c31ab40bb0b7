/*
 * Writes a bitmap to a timestamped PNG in a temp folder on external storage behind a progress
 * dialog, then hands the saved path to FlipImageTask. State passes through the activity: savedPath
 * and hasChanges are set in the background step and read in onPostExecute, and collageBitmap is
 * recycled here. The dialog from onPreExecute is dismissed by this task on failure or by
 * FlipImageTask on success.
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

class SaveBitmapTask3 extends AsyncTask {
    final CollageEditorActivity3 activity;
    private final Bitmap bitmap;

    SaveBitmapTask3(CollageEditorActivity3 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    protected Bitmap saveBitmap(String... params) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageConfig.appTag + "/temp");
        // The current time in milliseconds keeps file names distinct between saves made at
        // different moments.
        String mImageName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        File mediaFile = new File(mediaStorageDir, mImageName + "." + "" + ".png");
        try {
            // savedPath is set before the write, so after a failed write it still names the
            // attempted file. Only hasChanges tells success from failure.
            activity.savedPath = mediaFile.getAbsolutePath();
            try (FileOutputStream outStream = new FileOutputStream(mediaFile)) {
                // For PNG, which is lossless, Bitmap.compress ignores the quality argument of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                outStream.flush();
            }
            activity.hasChanges = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including failure to open the stream, clears hasChanges, so startFlip
            // dismisses the dialog instead of chaining.
            activity.hasChanges = false;
        }

        // The decoded source in collageBitmap is recycled after the write, whether or not the
        // write succeeded.
        if (activity.collageBitmap != null) {
            activity.collageBitmap.recycle();
            activity.collageBitmap = null;
        }
        return null;
    }

    protected void startFlip(Bitmap result) {
        try {
            // Flip work continues only if the file was written.
            if (activity.hasChanges && activity.savedPath != null) {
                // FlipImageTask creates no dialog, so the one from onPreExecute stays up until
                // FlipImageTask finishes.
                new FlipImageTask(activity, activity.savedPath).execute(new String[]{activity.savedPath});
            } else {
                activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return saveBitmap((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        startFlip((Bitmap) result);
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // Created on the UI thread before doInBackground and stored on the activity, because the
        // later dismiss happens either in startFlip or in FlipImageTask.
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Fliping Photo...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
