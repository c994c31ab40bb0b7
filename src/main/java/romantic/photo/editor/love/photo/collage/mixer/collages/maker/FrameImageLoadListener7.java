/*
 * Shows one cell's progress bar while its thumbnail loads and hides it on either completion or
 * failure. Cancellation keeps the base class's empty handling, so the bar then keeps its current
 * state.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FrameImageLoadListener7 extends SimpleImageLoadingListener {

	final FrameGridAdapter7 adapter;
	
	private final ProgressBar progressBar;

	FrameImageLoadListener7(FrameGridAdapter7 adapter, ProgressBar progressBar) {
		super();
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Set to 0 first, so the progress listener fills it up from a clean start.
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		progressBar.setVisibility(View.GONE);
	}

}
