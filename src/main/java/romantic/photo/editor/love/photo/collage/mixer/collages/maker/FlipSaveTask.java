/*
 * Writes a flipped bitmap to a PNG in a temp folder under external storage on a background thread,
 * behind a progress dialog that cannot be cancelled. It records the file path in the host's
 * lastPath and success in pendingFlag, and recycles pendingBitmap. On completion it either starts
 * FlipPhotoTask2 with that path or closes the dialog. The progressDialog created here is the one
 * FlipPhotoTask2 later dismisses.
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

class FlipSaveTask extends AsyncTask {
   final TextEditActivity host;
   
   private final Bitmap bitmap;
   
   FlipSaveTask(final TextEditActivity host, final Bitmap bitmap) {
      this.host = host;
      this.bitmap = bitmap;
   }
   
   protected Bitmap saveBitmapToFile(final String... params) {
      final File path = new File(Environment
         .getExternalStorageDirectory()
         + "/dcim/" + CollageConfig.appTag + "/temp");
      final String fileName = "temp_"
         + Calendar.getInstance().getTimeInMillis();
      if (!path.exists()) {
         path.mkdirs();
      }
      // The name is "temp_" plus the current time in milliseconds, followed by "." and ".png",
      // e.g. time 1000 gives temp_1000..png.
      final File file = new File(path, fileName + "." + ".png");
      try {
         // lastPath is set before the write is attempted; onBitmapSaved also checks pendingFlag.
         this.host.lastPath = file.getAbsolutePath();
         try (FileOutputStream out = new FileOutputStream(file)) {
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
         }
         // pendingFlag becomes true only after the stream has closed without an exception.
         this.host.pendingFlag = true;
      } catch (Exception e) {
         e.printStackTrace();
         this.host.pendingFlag = false;
      }

        // pendingBitmap is recycled whether or not the write succeeded, so it must not be drawn
        // after this.
        if (this.host.pendingBitmap != null)
        {
            this.host.pendingBitmap.recycle();
            this.host.pendingBitmap = null;
        }
      
      return null;
   }
   
   @Override
   protected Object doInBackground(final Object... params) {
      return saveBitmapToFile(((String[]) params));
   }
   
   @Override
   @SuppressLint("InlinedApi")
   protected void onPreExecute() {
      this.host.progressDialog = new ProgressDialog(this.host,
         ProgressDialog.THEME_HOLO_DARK);
      this.host.progressDialog.setTitle("Please Wait");
      this.host.progressDialog.setMessage("Fliping Photo...");
      this.host.progressDialog.setIndeterminate(false);
      this.host.progressDialog.setCancelable(false);
      this.host.progressDialog.show();
   }

    protected void onBitmapSaved(final Bitmap result) {
        try
        {
            // A failed write or a null path only dismisses the dialog; otherwise FlipPhotoTask2
            // takes over and dismisses the dialog itself.
            if (this.host.pendingFlag && this.host.lastPath != null)
            {
                new FlipPhotoTask2(this.host, this.host.lastPath)
                        .execute(new String[]{this.host.lastPath});
            }
            else
            {
                this.host.progressDialog.dismiss();
            }
        }
        catch (final Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    protected void onPostExecute(final Object result) {
        onBitmapSaved((Bitmap)result);
    }
}
