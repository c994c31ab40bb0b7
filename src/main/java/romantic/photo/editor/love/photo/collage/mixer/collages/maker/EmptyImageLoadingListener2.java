package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;

/**
 * All three overrides do nothing, so these callbacks have no effect.
 */
class EmptyImageLoadingListener2 extends com.a.a.b.f.c {
    @Override
    public void a(String imageUri, View view) {}

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {}

    @Override
    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {}
}
