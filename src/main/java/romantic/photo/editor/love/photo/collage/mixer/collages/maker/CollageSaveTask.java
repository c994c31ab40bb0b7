/*
 * Saves a collage bitmap off the UI thread, then reports on the UI thread. doInBackground crops
 * away fully transparent borders, builds a timestamped name and hands the bitmap to
 * ImageUtils.saveToGallery. onPostExecute closes the activity's progress dialog and, on success,
 * opens ShareActivity and asks the activity to show or load an interstitial. The saved flag is the
 * only state passed from the background step to the UI step.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.maker.ImageUtils;

import java.util.Calendar;

public class CollageSaveTask extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity activity;
    private Bitmap bitmap;
    private Context context;
    private int height;
    /**
     * Written only in the background step and read in onPostExecute. It stays false when the image
     * has zero width or height, so that case is reported as a failure.
     */
    private boolean saved;
    private int width;

    public CollageSaveTask(CollageEditorActivity activity, Context context, Bitmap image) {
        this.activity = activity;
        this.context = context;
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.bitmap = image;
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap trimTransparentBorders(Bitmap image) {
        // The bounds start inverted (top and left at the far edge, right and bottom at 0) so that
        // the first opaque pixel found sets all four.
        int top = image.getHeight();
        int left = image.getWidth();
        int right = 0;
        int bottom = 0;
        for (int i = 0; i < image.getWidth(); i++) {
            for (int j = 0; j < image.getHeight(); j++) {
                // Only a pixel value of exactly 0, fully transparent black, counts as empty. Any
                // other value, even a transparent one with color bits, widens the box.
                if (image.getPixel(i, j) != 0) {
                    if (top > j) {
                        top = j;
                    }
                    if (bottom < j) {
                        bottom = j;
                    }
                    if (left > i) {
                        left = i;
                    }
                    if (right < i) {
                        right = i;
                    }
                }
            }
        }
        // Example: opaque pixels in columns 2..5 and rows 3..7 give width 4 and height 5. With no
        // opaque pixels, right minus left plus 1 is at most 0, so the original bitmap is returned.
        int width = right - left + 1;
        int height = bottom - top + 1;
        return (width > 0 && height > 0) ? Bitmap.createBitmap(image, left, top, width, height) : image;
    }

    protected Void saveInBackground(Void... params) {
        // A zero width or height recorded in the constructor skips trimming and saving altogether.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparentBorders(this.bitmap);
            // The name is the app name, an underscore and the current epoch milliseconds, and it
            // is kept in a static field that other code can read.
            CollageApplication3.selectedName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // The width and height passed here are the ones recorded in the constructor, taken
            // before trimming.
            this.saved = ImageUtils.saveToGallery(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, CollageApplication3.selectedName);
        }
        return null;
    }

    /**
     * Called from onPostExecute, so it runs on the UI thread and may touch the activity's dialog
     * and start activities.
     */
    protected void onSaveFinished(Void result) {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving Collage in your Creations", Toast.LENGTH_SHORT).show();
            // selectedIndex is set before ShareActivity starts, so the value is in place when that
            // activity reads it.
            CollageConfig.selectedIndex = 2;
            this.context.startActivity(new Intent(this.context, ShareActivity.class));
            this.activity.showInterstitialOrLoad();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs on the AsyncTask worker thread.
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
