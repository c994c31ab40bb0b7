/*
 * Progress listener that ignores every update. ThumbnailGallery passes it so that thumbnail
 * downloads report progress nowhere.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class EmptyProgressListener2 implements ImageLoadingProgressListener {
    EmptyProgressListener2() {
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
