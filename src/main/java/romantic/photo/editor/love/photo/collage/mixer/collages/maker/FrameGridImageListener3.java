/*
 * Keeps one FrameGridAdapter3 row's progress bar in step with ImageLoader: the bar resets to 0 and
 * shows when loading starts, then hides on success or failure, while FrameGridProgressListener3
 * sets the value in between.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FrameGridImageListener3 extends SimpleImageLoadingListener {

    final FrameGridAdapter3 adapter;
    /**
     * The bar belongs to a single row, so each row gets its own listener.
     */
    private final ProgressBar progressBar;

    FrameGridImageListener3(FrameGridAdapter3 frameGridAdapter3, ProgressBar progressBar) {
        adapter = frameGridAdapter3;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String str, View view) {
        // Reset before showing so the value from an earlier load is not seen.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String str, View view, FailReason failReason) {
        progressBar.setVisibility(View.GONE);
    }
}
