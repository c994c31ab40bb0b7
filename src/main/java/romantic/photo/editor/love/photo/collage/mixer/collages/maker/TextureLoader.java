package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.util.ArrayList;

/**
 * Builds one clickable thumbnail per texture resource inside the given layout.
 */
public class TextureLoader {

    public static d_2 options;
    public static ArrayList items = new ArrayList<>();

    /**
     * Inflates the texture and display it in the layout
     */
    public static void loadTextures(Context context, LinearLayout layout,
                                    CollageActionListener actionListener, int selectedImage) {
        // Sets the calling thread's StrictMode policy to permit everything.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        options = new f_2()
                .b(R.drawable.ic_stub)
                .c(R.drawable.ic_empty)
                .d(R.drawable.ic_error).a(true).b(true)
                .c(true).a(Bitmap.Config.RGB_565).a();
        // getDimension returns pixels as a float, and the cast truncates it.
        int textureSize = (int) context.getResources().getDimension(
                R.dimen.textureSize);


        if (layout != null) {
            // Clears earlier thumbnails so repeated calls do not add duplicates.
            layout.removeAllViewsInLayout();
        }



        int[] resIds = ImageResources.textureIds;
        for (int i = 0; i < resIds.length; i++) {
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                    textureSize, textureSize);
            llp.setMargins(5, 5, 5, 5);

            ImageView image = new ImageView(context);
            image.setLayoutParams(llp);

            // FilterCache.items must hold at least as many entries as ImageResources.textureIds,
            // or get(i) throws.
            g_2.a()
                    .a((String) FilterCache.items.get(i), image, options,
                            new EmptyImageLoadingListener2(),
                            new EmptyImageLoadingListener3());

            // The id is the loop index, which click handlers use to index the resource array.
            image.setId(i);

            image.setOnClickListener(new ToolbarItemListener(image, actionListener,
                    resIds));
            layout.addView(image);
        }

    }
}
