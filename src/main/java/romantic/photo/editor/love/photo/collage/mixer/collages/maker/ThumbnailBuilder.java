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

public class ThumbnailBuilder {
    public static d_2 imageOptions;
    public static ArrayList imageUrls;

    static {
        imageUrls = new ArrayList();
    }

    public static void populateThumbnails(Context context, LinearLayout ll, CollageActionListener listener, int selectedId) {
        // Lifts StrictMode checks for the calling thread for the rest of its life, not just this
        // method.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Shared static options, rebuilt on every call.
        imageOptions = new f_2().b(R.drawable.ic_stub).c(R.drawable.ic_empty).d(R.drawable.ic_error).a(true).b(true).c(true).a(Bitmap.Config.RGB_565).a();
        int thumbSize = (int) context.getResources().getDimension(R.dimen.textureSize);
        if (ll != null) {
            ll.removeAllViewsInLayout();
        }
        int[] thumbnailIconsRes = CollageMixerApp.thumbnailIcons;
        // EffectCache.items needs at least as many entries as thumbnailIcons, because index i
        // reads both.
        for (int i = 0; i < thumbnailIconsRes.length; i++) {
            int index = i;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(thumbSize, thumbSize);
            // Margins are raw pixels, not density-independent units.
            lp.setMargins(5, 5, 5, 5);
            ImageView thumbnailView = new ImageView(context);
            thumbnailView.setLayoutParams(lp);
            g_2.a().a((String) EffectCache.items.get(index), thumbnailView, imageOptions, new EmptyImageLoadingListener4(), new NoOpImageProgressListener());
            // The id equals the position, so click handlers can map a view back to its index.
            thumbnailView.setId(index);
            thumbnailView.setOnClickListener(new ThumbSelectClickListener(thumbnailView, listener, thumbnailIconsRes));
            ll.addView(thumbnailView);
        }
    }
}
