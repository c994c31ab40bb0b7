/*
 * Progress listener whose single callback ignores every update. It can be passed wherever the
 * image loader requires a progress listener.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class EmptyLoadingProgressListener implements ImageLoadingProgressListener {
    EmptyLoadingProgressListener() {
    }

    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
