package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Every override is empty, so passing this where the base type is required ignores all three
 * callbacks.
 */
class EmptyImageLoadingListener4 extends com.a.a.b.f.c {
    EmptyImageLoadingListener4() {
    }

    @Override
    public void a(String str, View view) {
    }

    @Override
    public void a(String str, View view, Bitmap bitmap) {
    }

    @Override
    public void a(String str, View view, com.a.a.b.a.b bVar) {
    }
}
