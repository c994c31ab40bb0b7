/*
 * Background task that trims transparent borders from a finished bitmap, saves it to the gallery
 * and then opens the share screen. The constructor records the original width and height.
 * cropAndSave runs on the worker thread, crops the bitmap, calls ImageUtils.saveToGallery and
 * stores the outcome in saved. finishSave runs on the main thread and dismisses the activity's
 * saveDialog when one exists. On success it sets CollageConfig.selectedIndex to 2, starts
 * ShareActivity and shows an interstitial; on failure it only shows a toast.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.maker.ImageUtils;

import java.util.Calendar;

public class CropAndSaveTask extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity5 activity;
    private Bitmap bitmap;
    private Context context;
    private int height;
    /**
     * Written on the worker thread by cropAndSave and read afterward by finishSave; it stays false
     * when nothing was saved.
     */
    private boolean saved;
    private int width;

    public CropAndSaveTask(CollageEditorActivity5 collageEditorActivity, Context context, Bitmap bitmap) {
        this.activity = collageEditorActivity;
        this.context = context;
        // The dimensions are taken before cropping, so the values later passed to saveToGallery
        // are the uncropped size.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropTransparent(Bitmap photo) {
        // The bounds start inverted, with left at the width and right at 0, so the first non-zero
        // pixel sets all four.
        int right = 0;
        int left = photo.getWidth();
        int bottom = 0;
        int top = photo.getHeight();
        for (int i = 0; i < photo.getWidth(); i++) {
            for (int j = 0; j < photo.getHeight(); j++) {
                // A pixel counts as content when its packed color int is non-zero; only 0, fully
                // transparent black, is skipped, so a transparent pixel with color bits set still
                // widens the bounds.
                if (photo.getPixel(i, j) != 0) {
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
        // Both ends are kept: content in columns 2 to 5 gives a width of 4.
        int width = right - left + 1;
        int height = bottom - top + 1;
        // A fully transparent image is returned uncropped.
        if (width <= 0 || height <= 0) {
            return photo;
        }
        return Bitmap.createBitmap(photo, left, top, width, height);
    }

    protected Void cropAndSave(Void... voids) {
        // A zero width or height skips both cropping and saving and leaves saved false, so
        // finishSave reports failure.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = cropTransparent(this.bitmap);
            // The file name is the app name plus the current time in milliseconds, stored in the
            // static CollageApplication3.selectedName.
            CollageApplication3.selectedName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = ImageUtils.saveToGallery(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, CollageApplication3.selectedName);
        }
        return null;
    }

    protected void finishSave(Void result) {
        if (this.activity.saveDialog != null) {
            this.activity.saveDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            CollageConfig.selectedIndex = 2;
            this.context.startActivity(new Intent(this.context, ShareActivity.class));
            this.activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return cropAndSave(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        finishSave(result);
    }
}
