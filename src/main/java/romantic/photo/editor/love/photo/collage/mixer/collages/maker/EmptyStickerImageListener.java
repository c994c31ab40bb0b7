package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Load callbacks for sticker thumbnails that ignore start, completion and failure.
 */
class EmptyStickerImageListener extends com.a.a.b.f.c {
    @Override
    public void a(String s, View view)
    {
    }

    @Override
    public void a(String s, View view, Bitmap bitmap)
    {
    }

    @Override
    public void a(String s, View view, com.a.a.b.a.b reason)
    {
    }

    EmptyStickerImageListener()
    {
    }
}
