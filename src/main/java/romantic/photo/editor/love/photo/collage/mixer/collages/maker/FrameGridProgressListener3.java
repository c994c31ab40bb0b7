/*
 * Turns ImageLoader download progress into a 0 to 100 percentage on one FrameGridAdapter3 row's
 * progress bar.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class FrameGridProgressListener3 implements ImageLoadingProgressListener {

    final FrameGridAdapter3 adapter;
    private final ProgressBar progressBar;

    FrameGridProgressListener3(FrameGridAdapter3 frameGridAdapter3, ProgressBar progressBar) {
        adapter = frameGridAdapter3;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Float math avoids integer truncation: 512 of 2048 gives 100*512/2048 = 25.0, rounded to
        // 25; a total of 0 yields NaN or infinity before rounding.
        progressBar.setProgress(Math.round(100.0F * current / total));
    }
}
