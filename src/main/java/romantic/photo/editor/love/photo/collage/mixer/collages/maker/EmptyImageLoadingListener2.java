/*
 * Supplies an image-loading listener whose start, complete and failed callbacks all do nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * When passed to the Universal Image Loader, this listener ignores both the loaded bitmap and any
 * failure reason.
 */
class EmptyImageLoadingListener2 extends SimpleImageLoadingListener {
    @Override
    public void onLoadingStarted(String imageUri, View view) {}

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {}

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}
}
