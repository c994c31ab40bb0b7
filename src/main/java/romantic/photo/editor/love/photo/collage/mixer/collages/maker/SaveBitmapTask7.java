/*
 * Writes a bitmap as a timestamped PNG into a temp folder on external storage on a worker thread
 * and records its path on the editor, then starts ApplyFlipTask to load that file into the
 * selected photo. The editor's pendingFlag carries the write outcome from the worker to the UI
 * thread. The non-cancelable dialog opened in onPreExecute stays open until ApplyFlipTask
 * finishes, or is dismissed here when saving failed.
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

class SaveBitmapTask7 extends AsyncTask {
     final CollageEditorActivity6 editor;
    private final Bitmap bitmap;

    SaveBitmapTask7(CollageEditorActivity6 activity, Bitmap bitmap) {
         super();
     this.editor = activity;
     this.bitmap = bitmap;
    }

    protected Bitmap saveBitmapToFile(String... params) {
     // Folder is the external storage root plus dcim, the app tag and temp, created with its
     // parents if missing.
     File fileDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageConfig.appTag + "/temp");
     // A millisecond timestamp keeps names apart between saves.
     String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
         if (!fileDir.exists()) {
         fileDir.mkdirs();
        }
     File imageFile = new File(fileDir, fileName + "." + ".png");
        try {
         // Set before writing, so savedPath holds this path even if the write fails; pendingFlag
         // then tells whether the file is usable.
         this.editor.savedPath = imageFile.getAbsolutePath();
         try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
            // PNG is lossless, so the quality value 100 is ignored.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
         }
         this.editor.pendingFlag = true;
        } catch (Exception e) {
            e.printStackTrace();
         this.editor.pendingFlag = false;
        }
        // sourceBitmap is recycled whether or not the write succeeded, freeing its pixel memory.
        if (this.editor.sourceBitmap != null) {
         this.editor.sourceBitmap.recycle();
         this.editor.sourceBitmap = null;
        }
        return null;
    }

    protected void startFlip(Bitmap bitmap) {
        try {
            // The bitmap argument is always null here; the flip task starts only when the file
            // was written.
            if (this.editor.pendingFlag && this.editor.savedPath != null) {
             new ApplyFlipTask(this.editor, this.editor.savedPath).execute(new String[]{this.editor.savedPath});
            } else {
             // With no file to apply, the dialog is closed here instead of by ApplyFlipTask.
             this.editor.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveBitmapToFile((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        startFlip((Bitmap) result);
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
     this.editor.progressDialog = new ProgressDialog(this.editor, ProgressDialog.THEME_HOLO_DARK);
     this.editor.progressDialog.setTitle("Please Wait");
     this.editor.progressDialog.setMessage("Fliping Photo...");
     this.editor.progressDialog.setIndeterminate(false);
     this.editor.progressDialog.setCancelable(false);
     this.editor.progressDialog.show();
    }
}
