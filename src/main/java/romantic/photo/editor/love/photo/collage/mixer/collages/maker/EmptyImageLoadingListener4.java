/*
 * Image-loader listener whose start, complete and failure callbacks all have empty bodies, so a
 * load given this listener produces no reaction to any event, failure included.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class EmptyImageLoadingListener4 extends SimpleImageLoadingListener {
    EmptyImageLoadingListener4() {
    }

    @Override
    public void onLoadingStarted(String str, View view) {
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
    }

    @Override
    public void onLoadingFailed(String str, View view, FailReason failReason) {
    }
}
