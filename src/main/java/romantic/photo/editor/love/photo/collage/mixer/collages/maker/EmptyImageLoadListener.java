package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Ignores every load event, since ThumbnailGallery thumbnails have no progress UI.
 */
class EmptyImageLoadListener extends com.a.a.b.f.c {
    EmptyImageLoadListener() {
    }

    @Override
    public void a(String str, View view) {
    }

    @Override
    public void a(String str, View view, Bitmap bitmap) {
    }

    @Override
    public void a(String str, View view, com.a.a.b.a.b reason) {
    }
}
