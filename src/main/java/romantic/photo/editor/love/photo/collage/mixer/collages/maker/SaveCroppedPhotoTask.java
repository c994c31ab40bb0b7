/*
 * Trims empty borders from the finished collage bitmap and saves it to the gallery off the UI
 * thread, then reports the outcome. The width and height passed to the save call are the bitmap's
 * size captured in the constructor. On success it shows a toast, sets CollageConfig.selectedIndex
 * to 2, opens ShareActivity and shows an interstitial; the saved name is kept in
 * CollageApplication3.selectedName.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.maker.ImageUtils;

import java.util.Calendar;

public class SaveCroppedPhotoTask extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity2 editor;
    private Context context;

    public SaveCroppedPhotoTask(CollageEditorActivity2 editor, Context context,
	    Bitmap bitmap) {
        this.editor = editor;
	this.context = context;
	width = bitmap.getWidth();
	height = bitmap.getHeight();
	this.bitmap = bitmap;
    }

    /**
     * Finds the smallest rectangle holding every pixel whose packed ARGB value is nonzero,
     * checking each pixel with one getPixel call.
     */
    private Bitmap cropTransparent(Bitmap sourceBitmap) {
	int minimumX = sourceBitmap.getWidth();
	int minimumY = sourceBitmap.getHeight();
	int maximumX = 0;
	int maximumY = 0;

	for (int x = 0; x < sourceBitmap.getWidth(); x++) {
	    for (int y = 0; y < sourceBitmap.getHeight(); y++) {
		// Only exactly 0, transparent black, counts as empty; a transparent pixel with any color
		// bits set is kept.
		if (sourceBitmap.getPixel(x, y) != 0) {
		    minimumX = minimumX > x ? x : minimumX;
		    minimumY = minimumY > y ? y : minimumY;
		    maximumX = maximumX < x ? x : maximumX;
		    maximumY = maximumY < y ? y : maximumY;
		}
	    }
	}

	// Example: content spanning x 10 to 50 and y 20 to 80 gives a 41 by 61 crop at (10, 20).
	int croppedBitmapWidth = maximumX - minimumX + 1;
	int croppedBitmapHeight = maximumY - minimumY + 1;

	// With no nonzero pixel, min stays at the full size and max at 0, so a 100 by 100 image gives
	// 0 - 100 + 1 = -99 and the uncropped source is returned.
	if (croppedBitmapWidth > 0 && croppedBitmapHeight > 0)
	    return Bitmap.createBitmap(sourceBitmap, minimumX, minimumY,
		    croppedBitmapWidth, croppedBitmapHeight);
	else
	    return sourceBitmap;
    }

    @Override
    protected Void doInBackground(Void... params) {
	// A zero width or height skips saving, so saved stays false and "Saving Failed" is shown.
	if (width != 0 && height != 0) {

	    bitmap = cropTransparent(bitmap);
            CollageApplication3.selectedName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = ImageUtils.saveToGallery(editor.getApplicationContext(), bitmap, width,
                    height, CollageApplication3.selectedName);

	}
	return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // This task creates no dialog of its own, so the editor's may be null.
        if (editor.progressDialog != null)
            editor.progressDialog.dismiss();

        if (saved) {
		Toast.makeText(context, "Saving photo in your Creations",
			Toast.LENGTH_SHORT).show();
            CollageConfig.selectedIndex = 2;
		Intent intent = new Intent(context, ShareActivity.class);
		context.startActivity(intent);
            editor.showInterstitial();
	} else
		Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT)
			.show();

	super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
	super.onPreExecute();
    }

    private Bitmap bitmap;
    private int width;
    private int height;
    private boolean saved;
}
