/*
 * Saves a collage bitmap to the gallery in the background, then reports the outcome. The
 * constructor records the bitmap and its size. doInBackground crops the bitmap to its
 * non-transparent area, names it from the app name and the current time, and saves it through
 * ImageUtils.saveToGallery. onPostExecute dismisses any progress dialog, then either opens
 * ShareActivity and shows an interstitial ad or shows a failure toast.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.maker.ImageUtils;

import java.util.Calendar;

public class SaveBitmapTask4 extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity3 owner;

    private Context context;
    private int width;
    private int height;
    private Bitmap bitmap;
    /**
     * Only doInBackground sets this; it stays false when the bitmap has zero width or height.
     */
    private boolean saved;

    public SaveBitmapTask4(CollageEditorActivity3 owner, Context context, Bitmap bitmap) {
        this.owner = owner;
        this.context = context;
        // These sizes are read before cropping, and they are the ones later passed to
        // saveToGallery.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Finds the box around non-transparent pixels; x walks columns and y walks rows. Example:
     * opaque pixels in columns 10..50 and rows 5..40 give a 41x36 crop. A fully transparent bitmap
     * is returned unchanged.
     */
    private Bitmap cropToContent(Bitmap bitmap) {
        int top = bitmap.getHeight(), bottom = 0, left = bitmap.getWidth(), right = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (top > y) top = y;
                    if (bottom < y) bottom = y;
                    if (left > x) left = x;
                    if (right < x) right = x;
                }
            }
        }
        // With no opaque pixel, right stays 0 and left stays the width. For a 100-wide bitmap,
        // width = 0 - 100 + 1 = -99, so the original is returned.
        int width = right - left + 1, height = bottom - top + 1;
        return width > 0 && height > 0 ? Bitmap.createBitmap(bitmap, left, top, width, height) : bitmap;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero-sized bitmap skips both the crop and the save, which leads to the failure toast.
        if (width != 0 && height != 0) {
            bitmap = cropToContent(bitmap);

            // The name is kept in CollageApplication3.selectedName, for example the app name, an
            // underscore and the current epoch milliseconds.
            CollageApplication3.selectedName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = ImageUtils.saveToGallery(owner.getApplicationContext(),
                    bitmap, width, height, CollageApplication3.selectedName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The null check allows the task to run when no progress dialog was ever created.
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            CollageConfig.selectedIndex = 2;
            Intent i = new Intent(context, ShareActivity.class);
            context.startActivity(i);

            // The ad is requested after ShareActivity is started.
            owner.showInterstitialAd();
        } else {
            Toast.makeText(context,"Saving Failed",Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
