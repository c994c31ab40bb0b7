package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Callback for grid thumbnails. It only passes the completed load to the base class.
 */
class ImageLoadListener extends com.a.a.b.f.c {
    final StickerGridAdapter adapter;

    ImageLoadListener(StickerGridAdapter stickergridadapter) {
        adapter = stickergridadapter;
    }

    @Override
    public void a(String s, View view, Bitmap bitmap)
    {
        super.a(s, view, bitmap);
    }
}
