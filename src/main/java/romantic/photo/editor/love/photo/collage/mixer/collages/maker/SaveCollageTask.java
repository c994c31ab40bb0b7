package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.maker.ImageUtils;

import java.util.Calendar;

/**
 * Saves a collage bitmap off the UI thread and opens ShareActivity when the save succeeds. Width
 * and height are read in the constructor, so the bitmap must not be null.
 */
public class SaveCollageTask extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    private Context context;
    private int height;
    final PhotoCollageActivity activity;
    private boolean saved;
    private int width;

    public SaveCollageTask(PhotoCollageActivity photoCollageActivity, Context context, Bitmap bitmap) {
        this.activity = photoCollageActivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap trimTransparent(Bitmap img) {
        int imgHeight = img.getHeight();
        int imgWidth = img.getWidth();
        int maxX = 0;
        int maxY = 0;
        int minX = imgWidth;
        int minY = imgHeight;
        // minX and minY start at full size and shrink to the smallest set coordinate, while maxX
        // and maxY grow to the largest. Only a pixel of exactly 0 counts as empty.
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                if (img.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // The box includes its last column and row: content at x=5 only gives 5-5+1=1.
        int newWidth = maxX - minX + 1;
        int newHeight = maxY - minY + 1;
        // If no pixel is set, both widths come out negative and the image is returned unchanged.
        if (newWidth > 0 && newHeight > 0) {
            img = Bitmap.createBitmap(img, minX, minY, newWidth, newHeight);
        }
        return img;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void saveInBackground(Void... params) {
        // A zero-sized bitmap is not saved, so saved stays false and the failure toast is shown.
        if (!(this.width == 0 || this.height == 0)) {
            bitmap = trimTransparent(this.bitmap);
            // The name is the app name, an underscore, and the current time in milliseconds,
            // stored in CollageApplication3.selectedName.
            CollageApplication3.selectedName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = ImageUtils.saveToGallery(activity.getApplicationContext(), bitmap, this.width, this.height, CollageApplication3.selectedName);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        // There may be no dialog if no earlier task created one.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            CollageConfig.selectedIndex = 2;
            context.startActivity(new Intent(context, ShareActivity.class));
            activity.showInterstitialAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }
}
