/*
 * Progress listener that drops every update; StickerListLoader hands a new one to each thumbnail
 * load together with EmptyStickerImageListener.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class EmptyStickerProgressListener implements ImageLoadingProgressListener {
    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total)
    {
    }

    EmptyStickerProgressListener()
    {
    }
}
