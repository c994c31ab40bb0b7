/*
 * Image-loading listener whose start, completion and failure callbacks all do nothing.
 * ThumbnailGallery passes it so that thumbnail loads carry no per-view progress handling.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class EmptyImageLoadListener extends SimpleImageLoadingListener {
    EmptyImageLoadListener() {
    }

    @Override
    public void onLoadingStarted(String str, View view) {
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
    }

    /**
     * Failures are dropped here. In ThumbnailGallery the view then shows the showImageOnFail
     * drawable from its display options.
     */
    @Override
    public void onLoadingFailed(String str, View view, FailReason reason) {
    }
}
