/*
 * Writes a bitmap as a PNG into a temp folder under external storage on a background thread. It
 * records the file path and a success flag on the activity and frees photoBitmap. When it
 * finishes, it starts FlipTask on the written file. It is the middle step of the export chain that
 * ExportClickListener begins, and its progress dialog stays open until FlipTask dismisses it.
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

class SaveBitmapTask extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity activity;
    private final Bitmap bitmap;

    SaveBitmapTask(CollageEditorActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return saveInBackground(paths);
    }

    protected Bitmap saveInBackground(String... paths) {

        // The folder comes from CollageConfig.appTag; the paths given to execute are not read.
        String folderPath = Environment.getExternalStorageDirectory()
                + "/dcim/" + CollageConfig.appTag + "/temp";

        File file2 = new File(folderPath);

        // The millisecond timestamp gives each save its own name, so saves made at different
        // milliseconds do not overwrite each other.
        long datetime = Calendar.getInstance().getTimeInMillis();
        String imgPath = "temp_" + datetime;
        // The folder is created when missing. If it cannot be created, opening the stream below
        // throws and the catch sets bitmapChanged to false.
        if (!file2.exists()) {
            file2.mkdirs();
        }
        file2 = new File(file2, "" + imgPath + "." + ".png");

        try {
            // Set before writing, so savedPath is non-null even when the write fails, and
            // onSaveComplete still starts FlipTask on that path.
            activity.savedPath = file2.getAbsolutePath();
            FileOutputStream stream = new FileOutputStream(file2);
            // For PNG the quality value is ignored, since the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            activity.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.bitmapChanged = false;
        }

        // photoBitmap was only the flip source loaded by ExportClickListener. It is released and
        // cleared after the write so later code sees null instead of a recycled bitmap.
        if (activity.photoBitmap != null) {
            activity.photoBitmap.recycle();
            activity.photoBitmap = null;
        }

        return null;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        // This dialog is not dismissed here; FlipTask closes it after the swap.
        activity.progressDialog.setMessage("Fliping Photo...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onSaveComplete(result);
    }

    /**
     * Runs on the UI thread and chains FlipTask with the saved file path. Any exception from
     * starting it is printed and swallowed.
     */
    protected void onSaveComplete(Bitmap result) {

        try {
            if (activity.savedPath != null) {
                new FlipTask(activity, activity.savedPath).execute(activity.savedPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
