/*
 * Progress listener that ignores every update; TextureListLoader passes one with each thumbnail
 * request alongside EmptyImageListener.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class EmptyProgressListener implements ImageLoadingProgressListener {
	 @Override
	 public void onProgressUpdate(String imageUri, View view, int current, int total)
    {
    }

    EmptyProgressListener()
    {
    }
}
