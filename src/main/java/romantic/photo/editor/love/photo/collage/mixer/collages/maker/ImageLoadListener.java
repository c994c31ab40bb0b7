/*
 * Load listener that StickerGridAdapter creates for each grid cell; it holds the adapter, but
 * completion only defers to the base listener, so nothing extra happens.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {
    final StickerGridAdapter adapter;

    ImageLoadListener(StickerGridAdapter stickergridadapter) {
        adapter = stickergridadapter;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        super.onLoadingComplete(s, view, bitmap);
    }
}
