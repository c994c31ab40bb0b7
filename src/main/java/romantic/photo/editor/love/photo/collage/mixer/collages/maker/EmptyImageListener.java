/*
 * Image-loading listener whose start, completion and failure callbacks all do nothing;
 * TextureListLoader passes a new one per thumbnail, so only the display options decide what each
 * view shows.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class EmptyImageListener extends SimpleImageLoadingListener {
    @Override
    public void onLoadingStarted(String s, View view)
    {
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason reason)
    {
    }

    EmptyImageListener()
    {
    }
}
