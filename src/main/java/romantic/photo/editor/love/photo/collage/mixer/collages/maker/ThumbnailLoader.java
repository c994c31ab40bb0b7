/*
 * Fills a LinearLayout with square thumbnails loaded through Universal Image Loader, one per entry
 * of FrameTemplates2.frameIds. Each thumbnail is wired to a ThumbnailClickListener that reports
 * selection to the given CollageActionListener. The display options are static, so every caller
 * shares the set built on the most recent call.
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

public class ThumbnailLoader {

    public static ArrayList imageList = new ArrayList();
    /**
     * Rebuilt on each call. It shows stub, empty or error drawables as needed, caches in memory
     * and on disk, honours EXIF orientation and decodes as RGB_565.
     */
    public static DisplayImageOptions displayOptions = null;

    /**
     * Rebuilds the strip with one square thumbnail per texture id. TextureCache.items must hold at
     * least textureIds.length entries, or get(i) throws.
     */
    public static void populateThumbnails(final Context context,
            LinearLayout linearLayout, CollageActionListener thumbnailSelectListener, int currentPosition) {

        // Changes the StrictMode policy of the whole calling thread to permit everything, and the
        // change lasts beyond this method.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .permitAll().build());

        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        // getDimension returns pixels as a float and the cast truncates, for example 72.75 becomes
        // 72.
        int thumbnailWidth = (int) context.getResources().getDimension(
                R.dimen.textureSize);
        // Clearing first keeps repeated calls from stacking duplicate thumbnails.
        if (linearLayout != null)
            linearLayout.removeAllViewsInLayout();

        int[] ids = FrameTemplates2.frameIds;
        // The loop runs over frameIds, but the image URI for position i is read from
        // TextureCache.items, so the two must line up by index.
        for (int i = 0; i < ids.length; i++) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    thumbnailWidth, thumbnailWidth);
            // These margins are raw pixels, not density-scaled units.
            layoutParams.setMargins(5, 5, 5, 5);

            ImageView im = new ImageView(context);
            im.setLayoutParams(layoutParams);
            ImageLoader.getInstance()
                    .displayImage((String) TextureCache.items.get(i), im,
                            displayOptions, new EmptyImageLoadingListener(),
                            new EmptyLoadingProgressListener());

            // The view id is the loop position (0, 1, 2 and so on), which the click listener can
            // map back into ids.
            im.setId(i);

            im.setOnClickListener(new ThumbnailClickListener(im,
                    thumbnailSelectListener, ids));

            linearLayout.addView(im);
        }
    }

}
