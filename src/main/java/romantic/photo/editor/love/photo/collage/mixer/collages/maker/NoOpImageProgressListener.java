/*
 * Progress listener whose callback does nothing, for image loads that need no progress feedback.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class NoOpImageProgressListener implements ImageLoadingProgressListener {

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		//Do Nothing
	}
}
