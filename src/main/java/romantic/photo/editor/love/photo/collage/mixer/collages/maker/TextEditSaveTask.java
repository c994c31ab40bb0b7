package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.maker.ImageUtils;

import java.util.Calendar;

/**
 * Crops the rendered collage to its non-transparent area, saves it to the gallery and opens
 * ShareActivity only when the save succeeds.
 */
public class TextEditSaveTask extends AsyncTask<Void, Void, Void> {

    final TextEditActivity host;
    private Context context;
    private int width;
    private int height;
    private Bitmap bitmap;
    private boolean saved;

    public TextEditSaveTask(TextEditActivity host,
                            Context context, Bitmap bitmap) {
        super();
        this.host = host;
        this.context = context;
        // Width and height come from the bitmap before cropping and are the values later passed to
        // saveToGallery.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Trims the transparent border around the drawn content.
    private Bitmap cropToContent(Bitmap srcBmp) {
        int smallX = srcBmp.getWidth();
        int largeX = 0;
        int smallY = srcBmp.getHeight();
        int largeY = 0;
        for (int i = 0; i < srcBmp.getWidth(); i++) {
            for (int j = 0; j < srcBmp.getHeight(); j++) {
                // An ARGB value of 0 is fully transparent black; any other pixel value widens the
                // bounding box.
                if (srcBmp.getPixel(i, j) != 0) {
                    if (smallX > i) smallX = i;
                    if (largeX < i) largeX = i;
                    if (smallY > j) smallY = j;
                    if (largeY < j) largeY = j;
                }
            }
        }
        // Size includes both extremes, e.g. content in columns 10 to 19 gives width 10.
        int width = largeX - smallX + 1;
        int height = largeY - smallY + 1;
        Bitmap dstBmp;
        // A fully transparent bitmap is returned uncropped.
        if ((width > 0) && (height > 0))
            dstBmp = Bitmap.createBitmap(srcBmp, smallX, smallY,
                    width, height);
        else dstBmp = srcBmp;

        return dstBmp;
    }

    @Override
    protected Void doInBackground(Void... params) {

        // An empty bitmap is skipped, which leaves saved false, so the failure toast appears.
        if (width == 0 || height == 0) {
            return null;
        }
        bitmap = cropToContent(bitmap);

        // The timestamp keeps each saved name distinct, and the name stays in
        // CollageApplication3.selectedName after saving.
        CollageApplication3.selectedName = context.getString(R.string.app_name)
                + "_" + Calendar.getInstance().getTimeInMillis();
        saved = ImageUtils
                .saveToGallery(this.host.getApplicationContext(), bitmap, width, height, CollageApplication3.selectedName);

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (host.progressDialog != null) {
            host.progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context,
                    "Saving photo in your Creations", 0)
                    .show();
            CollageConfig.selectedIndex = 2;
            Intent intent = new Intent(context,
                    ShareActivity.class);
            context.startActivity(intent);
            host.showInterstitialAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();

        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

}
