/*
 * Sends the image loader's download progress for one thumbnail cell of FrameAdapter to that cell's
 * progress bar, as a percentage.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class AdapterThumbProgressListener implements ImageLoadingProgressListener {
    /**
     * This bar belongs to the cell inflated in FrameAdapter.getView. It is the same bar that
     * FrameImageLoadListener shows when a load starts and hides when it ends.
     */
    private final ProgressBar progressBar;
    final FrameAdapter adapter;

    AdapterThumbProgressListener(FrameAdapter frameAdapter, ProgressBar progressBar) {
        this.adapter = frameAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Scales current of total to a percent, e.g. 512 of 2048 gives 25.
        this.progressBar.setProgress(Math.round(current * 100.0f / total));
    }
}
