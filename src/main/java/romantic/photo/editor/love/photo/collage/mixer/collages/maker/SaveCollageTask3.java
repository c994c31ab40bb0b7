/*
 * Saves a collage bitmap to the gallery on a worker thread, first cropping it to the smallest
 * rectangle holding every non-transparent pixel. On the UI thread it dismisses the editor's
 * progress dialog if one exists and reports the outcome; success also opens ShareActivity and
 * shows an ad. No dialog is created by this task itself.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.maker.ImageUtils;

import java.util.Calendar;

public class SaveCollageTask3 extends AsyncTask {
     final CollageEditorActivity6 editor;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private boolean saved;
    private int width;

    public SaveCollageTask3(CollageEditorActivity6 activity, Context context, Bitmap bitmap) {
         super();
        this.editor = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Scans every pixel column by column, tracking the lowest and highest x and y whose ARGB value
     * is not 0. E.g. on a 10×10 bitmap with such pixels only at (2,3) and (5,7), the crop starts
     * at (2,3) and is 4 wide and 5 high.
     */
    private Bitmap cropTransparent(Bitmap input) {
        int x0 = input.getWidth();
        int y0 = input.getHeight();
        int x1 = 0;
        int y1 = 0;
        for (int i = 0; i < input.getWidth(); i++) {
            for (int j = 0; j < input.getHeight(); j++) {
                if (input.getPixel(i, j) != 0) {
                    if (y0 > j) {
                        y0 = j;
                    }
                    if (y1 < j) {
                        y1 = j;
                    }
                    if (x0 > i) {
                        x0 = i;
                    }
                    if (x1 < i) {
                        x1 = i;
                    }
                }
            }
        }
        int width = x1 - x0 + 1;
        int height = y1 - y0 + 1;
        // If every pixel is 0, x1 stays 0 and x0 stays the width, so the width is at most 0 and
        // the input is returned uncropped.
        return (width <= 0 || height <= 0) ? input : Bitmap.createBitmap(input, x0, y0, width, height);
    }

    protected Void saveInBackground(Void... voidArr) {
        // A zero-sized bitmap is not saved, leaving saved false so the failure toast shows.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = cropTransparent(this.bitmap);
            // The name is the app name plus a millisecond timestamp, stored in a static field.
            CollageApplication3.selectedName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // The width and height passed are those recorded in the constructor, not the cropped
            // size.
            this.saved = ImageUtils.saveToGallery(this.editor.getApplicationContext(), this.bitmap, this.width, this.height, CollageApplication3.selectedName);
        }
        return null;
    }

    protected void showSaveResult(Void result) {
        if (this.editor.progressDialog != null) {
            this.editor.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // Set before ShareActivity starts.
            CollageConfig.selectedIndex = 2;
            Intent creationsIntent = new Intent(this.context, ShareActivity.class);
            this.context.startActivity(creationsIntent);
            this.editor.showAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showSaveResult((Void) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
