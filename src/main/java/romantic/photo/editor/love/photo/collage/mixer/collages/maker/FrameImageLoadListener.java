/*
 * Shows a grid cell's progress bar while its thumbnail loads and hides it once the load completes
 * or fails. AdapterThumbProgressListener fills the same bar in between.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FrameImageLoadListener extends SimpleImageLoadingListener {
    final FrameAdapter adapter;
    private final ProgressBar progressBar;

    FrameImageLoadListener(FrameAdapter frameAdapter, ProgressBar progressBar) {
        this.adapter = frameAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String str, View view) {
        // Resetting to 0 before showing the bar keeps it from displaying progress left over from
        // an earlier load into the same bar.
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String str, View view, FailReason reason) {
        // The bar is hidden on failure as well as on success, so a failed load does not leave it
        // on screen.
        this.progressBar.setVisibility(View.GONE);
    }
}
