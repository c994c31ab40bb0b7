package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * Every call is ignored, and all four arguments go unused.
 */
class EmptyImageLoadingListener3 implements com.a.a.b.f.b {
    @Override
    public void a(String uri, View view, int current,
                  int total) {
    }
}
