/*
 * Saves a bitmap to the gallery off the main thread. The constructor records its size, the worker
 * crops it to its content and calls ImageUtils.saveToGallery under a timestamped name, and
 * onPostExecute reports the result. On success it sets CollageConfig.selectedIndex to 2, opens
 * ShareActivity and calls the editor's showAd; otherwise it shows a failure toast.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.maker.ImageUtils;

import java.util.Calendar;

public class SaveCollageTask2 extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    private Context context;
    private int height;
    private boolean saved;
    private int width;

    final CollageEditorActivity4 editor;

    public SaveCollageTask2(CollageEditorActivity4 editor, Context context, Bitmap bitmap2) {
        this.editor = editor;
        this.context = context;
        // Width and height come from the uncropped bitmap, and saveToGallery later receives these
        // values even after cropping has shrunk the bitmap.
        this.width = bitmap2.getWidth();
        this.height = bitmap2.getHeight();
        this.bitmap = bitmap2;
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap source) {
        // The bounds start inverted, with the minimums at the full size and the maximums at 0, so
        // the first content pixel sets all four.
        int minX = source.getWidth();
        int minY = source.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int i = 0; i < source.getWidth(); i++) {
            for (int j = 0; j < source.getHeight(); j++) {
                // A pixel counts as content when its ARGB value is not 0. Every pixel is read once
                // with getPixel, so the cost grows with width times height.
                if (source.getPixel(i, j) != 0) {
                    if (minY > j) {
                        minY = j;
                    }
                    if (maxY < j) {
                        maxY = j;
                    }
                    if (minX > i) {
                        minX = i;
                    }
                    if (maxX < i) {
                        maxX = i;
                    }
                }
            }
        }
        // Content in columns 3 to 7 gives width2 = 5, starting at column 3.
        int width2 = maxX - minX + 1;
        int height2 = maxY - minY + 1;
        // With no content the source is returned uncropped.
        if (width2 <= 0 || height2 <= 0) {
            return source;
        }
        return Bitmap.createBitmap(source, minX, minY, width2, height2);
    }

    protected Void saveInBackground(Void... voids) {
        // A zero-size bitmap skips cropping and saving, which leaves saved false, so onSaved shows
        // the failure toast.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = cropToContent(this.bitmap);
            // The generated name is stored in CollageApplication3.selectedName as well as passed
            // to saveToGallery.
            CollageApplication3.selectedName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = ImageUtils.saveToGallery(this.editor.getApplicationContext(), this.bitmap, this.width, this.height, CollageApplication3.selectedName);
        }
        return null;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected void onSaved(Void result) {
        // This task never creates the dialog; it closes any dialog left in editor.progressDialog.
        if (this.editor.progressDialog != null) {
            this.editor.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            CollageConfig.selectedIndex = 2;
            Intent intent = new Intent(this.context, ShareActivity.class);

            this.context.startActivity(intent);
            this.editor.showAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaved(result);
    }
}
