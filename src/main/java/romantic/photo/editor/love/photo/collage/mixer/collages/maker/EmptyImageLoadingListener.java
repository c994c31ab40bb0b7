/*
 * Image loading listener whose start, complete and failed callbacks all do nothing. It lets code
 * that needs a listener pass one without reacting to any load event.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class EmptyImageLoadingListener extends SimpleImageLoadingListener {
    EmptyImageLoadingListener() {
    }

    public void onLoadingStarted(String str, View view) {
    }

    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
    }

    public void onLoadingFailed(String str, View view, FailReason reason) {
    }
}
