/*
 * Sends the image loader's download progress for one image to a progress bar, as a percentage from
 * 0 to 100.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ActivityThumbProgressListener implements ImageLoadingProgressListener {
    /**
     * This is the bar that every progress update is written to. It is supplied by the caller when
     * the listener is built, so each listener drives exactly one bar.
     */
    private final ProgressBar progressBar;
    final FrameGridAdapter10 owner;

    ActivityThumbProgressListener(FrameGridAdapter10 frameGridAdapter10, ProgressBar progressBar) {
        this.owner = frameGridAdapter10;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Scales current of total to a percent, e.g. 512 of 2048 gives 25.
        this.progressBar.setProgress(Math.round(current * 100.0f / total));
    }
}
