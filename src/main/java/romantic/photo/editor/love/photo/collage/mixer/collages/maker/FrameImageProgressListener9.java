/*
 * Converts loading progress reported in bytes into a rounded percentage on the cell's progress
 * bar.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class FrameImageProgressListener9 implements ImageLoadingProgressListener {

	final FrameGridAdapter9 adapter;
	
	private final ProgressBar progressBar;

	FrameImageProgressListener9(FrameGridAdapter9 adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// The 100.0f factor forces float division, e.g. 3 of 4 gives 75.0 and thus 75.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
