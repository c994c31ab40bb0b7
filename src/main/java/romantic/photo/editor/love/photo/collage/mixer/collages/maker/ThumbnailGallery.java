/*
 * Rebuilds a linear layout with one square thumbnail for each entry of TemplateLayouts.layoutIds,
 * loading the image at the same index of OverlayCache.items. Each view's id is its index, and
 * FrameSelectClickListener2 uses that id on click to pick the layout id passed to the listener.
 * The display options are built on every call and kept in a static field.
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

public class ThumbnailGallery {
    public static DisplayImageOptions displayOptions;
    public static ArrayList thumbnails = new ArrayList();

    public static void populate(Context context, LinearLayout linearLayout, CollageActionListener itemSelectListener, int selectedId) {
        // Lift StrictMode restrictions on the calling thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Thumbnails are cached in memory and on disk and decoded as RGB_565, which takes two
        // bytes per pixel instead of four. Stub, empty and error drawables cover the loading,
        // empty-URL and failure cases.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        // The textureSize dimension, converted to pixels, is used for both width and height, so
        // every thumbnail is square.
        int dimension = (int) context.getResources().getDimension(R.dimen.textureSize);
        // Clearing the layout first keeps repeated calls from stacking duplicate thumbnails.
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        int[] layoutIds = TemplateLayouts.layoutIds;
        // The loop is bounded by layoutIds, so OverlayCache.items must hold at least that many
        // URLs, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < layoutIds.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            ImageLoader.getInstance().displayImage((String) OverlayCache.items.get(i), imageView, displayOptions, new EmptyImageLoadListener(), new EmptyProgressListener2());
            // The id doubles as the index that the click listener uses into layoutIds. For
            // example, the third thumbnail gets id 2.
            imageView.setId(i);
            imageView.setOnClickListener(new FrameSelectClickListener2(imageView, itemSelectListener, layoutIds));
            linearLayout.addView(imageView);
        }
    }
}
