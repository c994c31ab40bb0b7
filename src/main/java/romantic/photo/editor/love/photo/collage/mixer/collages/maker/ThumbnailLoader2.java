/*
 * Fills a container with one thumbnail ImageView per entry in FrameData.frameIds, loading each
 * image's URI from BorderCache.items through Universal Image Loader. Each view gets its index as
 * id and an ImageSelectListener2 holding the view, the caller's listener and the frame ids. The
 * display options are rebuilt on every call and kept in a static field.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ThumbnailLoader2 {
    public static ArrayList imagePaths = new ArrayList();
    public static DisplayImageOptions imageOptions;
    public static String frameKey = "getFrame";

    public static void loadThumbnails(Context context, LinearLayout container, CollageActionListener listener, int initialIndex) {
        // Every StrictMode check is switched off for the calling thread, so disk or network work
        // on it no longer triggers StrictMode.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Stub, empty and error drawables cover loading, a missing URI and failure; images are
        // cached in memory and on disk, follow EXIF rotation and decode as RGB_565, two bytes per
        // pixel.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // getDimension returns pixels for the current screen density, and the cast drops the
        // fraction, so 80.6 becomes 80.
        int sizeDimen = (int) context.getResources().getDimension(R.dimen.textureSize);
        if (container != null) {
            // Old thumbnails are cleared first, so repeated calls do not stack duplicates.
            container.removeAllViewsInLayout();
        }
        int[] thumbnails = FrameData.frameIds;
        for (int i = 0; i < thumbnails.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizeDimen, sizeDimen);
            // setMargins takes pixels, so each side gets 5 px whatever the screen density.
            params.setMargins(5, 5, 5, 5);
            ImageView thumbView = new ImageView(context);
            thumbView.setLayoutParams(params);
            // BorderCache.items must hold at least as many entries as FrameData.frameIds, or get(i)
            // throws.
            ImageLoader.getInstance().displayImage((String) BorderCache.items.get(i), thumbView, imageOptions, new ImageLoadingAdapter(), new ImageLoadingProgressListener());
            // The loop index becomes the view id, and the view, listener and frameIds array go to
            // ImageSelectListener2.
            thumbView.setId(i);
            thumbView.setOnClickListener(new ImageSelectListener2(thumbView, listener, thumbnails));
            container.addView(thumbView);
        }
    }
}
