package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Shows the cell's progress bar while its thumbnail loads. It hides the bar on success or on
 * failure.
 */
class FrameImageLoadListener8 extends com.a.a.b.f.c {

	final FrameGridAdapter8 adapter;
	
	private final ProgressBar progressBar;

	FrameImageLoadListener8(FrameGridAdapter8 adapter, ProgressBar progressBar) {
		super();
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void a(String imageUri, View view) {
		// Progress starts from 0 before the progress listener updates it.
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
		progressBar.setVisibility(View.GONE);
	}

}
