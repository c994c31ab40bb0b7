/*
 * Fills the layout with one square thumbnail per entry in ImageResources.frameIds, loading each
 * asynchronously from the matching string in FilterCache.items through the shared image loader.
 * Each thumbnail gets its index as view id and a ToolbarItemListener holding the view, the action
 * listener and the id array. The static display options are rebuilt on every call.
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

public class TextureLoader {

    public static DisplayImageOptions options;
    public static ArrayList items = new ArrayList<>();

    /**
     * Inflates the texture and display it in the layout
     */
    public static void loadTextures(Context context, LinearLayout layout,
                                    CollageActionListener actionListener, int selectedImage) {
        // permitAll lifts every StrictMode check for the calling thread, and the policy stays in
        // effect after this method returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // RGB_565 uses two bytes per pixel and has no alpha channel; images are cached in memory
        // and on disk.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error).cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        // getDimension returns pixels, truncated here to an int used for both width and height.
        int textureSize = (int) context.getResources().getDimension(
                R.dimen.textureSize);


        if (layout != null) {
            layout.removeAllViewsInLayout();
        }



        int[] resIds = ImageResources.frameIds;
        for (int i = 0; i < resIds.length; i++) {
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                    textureSize, textureSize);
            llp.setMargins(5, 5, 5, 5);

            ImageView image = new ImageView(context);
            image.setLayoutParams(llp);

            // FilterCache.items must hold at least as many entries as ImageResources.frameIds,
            // or get(i) throws.
            ImageLoader.getInstance()
                    .displayImage((String) FilterCache.items.get(i), image, options,
                            new EmptyImageLoadingListener2(),
                            new EmptyImageLoadingListener3());

            // Ids run from 0 to frameIds.length - 1, matching the array positions.
            image.setId(i);

            image.setOnClickListener(new ToolbarItemListener(image, actionListener,
                    resIds));
            layout.addView(image);
        }

    }
}
