package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Last step of the flip: the saved temporary file replaces the photo in the selected photo's
 * region, then the dialog from FlipSaveTask closes.
 */
class FlipPhotoTask2 extends AsyncTask {
   final TextEditActivity host;
   
   private final String path;
   
   FlipPhotoTask2(final TextEditActivity host, final String path) {
      this.host = host;
      this.path = path;
   }
   
   protected Bitmap flipInBackground(final String... params) {
      this.host.replacePhotoInRegion(this.path,
            this.host.selectedPhoto.getClipPath(), this.host.selectedPhoto);
      return null;
   }
   
   @Override
   protected Object doInBackground(final Object... params) {
      return flipInBackground(((String[]) params));
   }
   
   @Override
   protected void onPreExecute() {
   }

    protected void onFlipFinished(final Bitmap result) {
        // progressDialog must already exist, created by FlipSaveTask before this task starts.
        this.host.progressDialog.dismiss();
        Toast.makeText(this.host, "Flip Photo Successfully", Toast.LENGTH_SHORT)
                .show();
        this.host.collageView.invalidate();
    }
    
    @Override
    protected void onPostExecute(final Object result) {
        onFlipFinished((Bitmap)result);
    }
}
