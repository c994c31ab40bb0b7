/*
 * Fills a LinearLayout with one square thumbnail per entry in CollageMixerApp.transitionIcons.
 * Each thumbnail is loaded asynchronously by Universal Image Loader from the matching
 * EffectCache.items URI and wired to a ThumbSelectClickListener. The display options are rebuilt
 * and stored in a static field on every call.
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

public class ThumbnailBuilder {
    public static DisplayImageOptions imageOptions;
    public static ArrayList imageUrls;

    static {
        imageUrls = new ArrayList();
    }

    public static void populateThumbnails(Context context, LinearLayout layout, CollageActionListener listener, int selectedId) {
        // Lets the calling thread do anything, including disk and network access on the UI thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Stub, empty and error drawables cover loading, an empty URI and failure; RGB_565 uses
        // half the memory of ARGB_8888 but drops alpha.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        // Thumbnail side length in pixels from the textureSize dimension resource.
        int thumbSize = (int) context.getResources().getDimension(R.dimen.textureSize);
        if (layout != null) {
            // Clears earlier thumbnails so repeated calls don't stack duplicates.
            layout.removeAllViewsInLayout();
        }
        int[] thumbnailIconsRes = CollageMixerApp.transitionIcons;
        // EffectCache.items needs at least as many entries as transitionIcons, because index i
        // reads both.
        for (int i = 0; i < thumbnailIconsRes.length; i++) {
            int index = i;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(thumbSize, thumbSize);
            lp.setMargins(5, 5, 5, 5);
            ImageView thumbnailView = new ImageView(context);
            thumbnailView.setLayoutParams(lp);
            ImageLoader.getInstance().displayImage((String) EffectCache.items.get(index), thumbnailView, imageOptions, new EmptyImageLoadingListener4(), new NoOpImageProgressListener());
            // The view id equals its index in transitionIcons and EffectCache.items.
            thumbnailView.setId(index);
            // Each listener gets its own view and the shared callback and icon array.
            thumbnailView.setOnClickListener(new ThumbSelectClickListener(thumbnailView, listener, thumbnailIconsRes));
            layout.addView(thumbnailView);
        }
    }
}
