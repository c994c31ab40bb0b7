/*
 * A progress listener for image loading that ignores every update, so no download progress is
 * reported anywhere.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class EmptyImageLoadingListener3 implements ImageLoadingProgressListener {
    @Override
    public void onProgressUpdate(String uri, View view, int current,
                  int total) {
    }
}
