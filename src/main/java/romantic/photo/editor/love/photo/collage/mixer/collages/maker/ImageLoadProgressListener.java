/*
 * Progress callback for the image loader that receives every update and does nothing with it.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ImageLoadProgressListener implements ImageLoadingProgressListener
{
	// Loading progress is not shown
	@Override
	public void onProgressUpdate(String imageUri, View view, int current,
			int total)
	{
	}
}
