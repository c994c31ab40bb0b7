/*
 * Part of the flip flow started by the flip click listener, which passes the flipped bitmap in.
 * State moves through editor fields: doInBackground sets savedPath and bitmapChanged and frees
 * sourceBitmap, and onPostExecute reads the first two to choose the next step. onPreExecute stores
 * a new progress dialog on the editor, replacing any earlier one.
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
 * Writes a flipped bitmap to a temp PNG, then starts FlipPhotoTask5 to reload the selected item
 * from it.
 */
class SaveBitmapTask2 extends AsyncTask {
    final CollageEditorActivity2 editor;

    SaveBitmapTask2(CollageEditorActivity2 editor, Bitmap bitmap) {
        this.editor = editor;
        this.bitmap = bitmap;
    }

    protected Bitmap saveBitmap(String... args) {


        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageConfig.appTag
                + "/temp");

        // Example: a clock reading of 123456 ms gives the base name temp_123456.
        String fileName = "temp" + "_" + Calendar.getInstance().getTimeInMillis();
        if (!folder.exists()) {
            // mkdirs also creates missing parents; if it fails, opening the stream throws and the
            // catch sets bitmapChanged to false.
            folder.mkdirs();
        }
        File f = new File(folder, fileName + "." + "" + ".png");

        try {


            // savedPath is set before the write, so bitmapChanged, not savedPath, tells whether
            // the file exists.
            editor.savedPath = f.getAbsolutePath();
            try (FileOutputStream out = new FileOutputStream(f)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            editor.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            editor.bitmapChanged = false;
        }
        // sourceBitmap is recycled whether or not the save worked, so it must not be drawn after
        // this point.
        if (editor.sourceBitmap != null) {
            editor.sourceBitmap.recycle();
            editor.sourceBitmap = null;
        }

        return null;
    }

    /**
     * The progress dialog opened here stays up until FlipPhotoTask5 finishes and dismisses it.
     */
    protected void onSaveFinished(Bitmap result) {


        try {
            if (editor.bitmapChanged && editor.savedPath != null) {

                new FlipPhotoTask5(editor, editor.savedPath).execute(new String[]{editor.savedPath});

            } else {
                // No follow-up task runs on failure, so the dialog is closed here.
                editor.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private final Bitmap bitmap;

    @Override
    protected Object doInBackground(Object... params) {
        return saveBitmap((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaveFinished((Bitmap) result);
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        editor.progressDialog = new ProgressDialog(editor,
                ProgressDialog.THEME_HOLO_DARK);
        editor.progressDialog.setTitle("Please Wait");
        editor.progressDialog.setMessage("Fliping Photo...");
        editor.progressDialog.setIndeterminate(false);
        editor.progressDialog.setCancelable(false);
        editor.progressDialog.show();
    }
}
