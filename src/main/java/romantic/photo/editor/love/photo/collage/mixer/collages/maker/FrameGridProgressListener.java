/*
 * Turns ImageLoader download progress into a 0 to 100 percentage on one FrameGridAdapter row's
 * progress bar.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class FrameGridProgressListener implements ImageLoadingProgressListener {

    final FrameGridAdapter adapter;
    private final ProgressBar progressBar;

    FrameGridProgressListener(FrameGridAdapter frameGridAdapter, ProgressBar progressBar) {
        adapter = frameGridAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Float math avoids integer truncation: 512 of 2048 gives 100*512/2048 = 25.0, rounded to
        // 25; a total of 0 yields NaN or infinity before rounding.
        progressBar.setProgress(Math.round(100.0F * current / total));
    }
}
