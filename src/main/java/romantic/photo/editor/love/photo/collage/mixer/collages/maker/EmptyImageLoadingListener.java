package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;

class EmptyImageLoadingListener extends com.a.a.b.f.c {
    EmptyImageLoadingListener() {
    }

    /**
     * Every overridden callback has an empty body, so no event is acted on here.
     */
    public void a(String str, View view) {
    }

    public void a(String str, View view, Bitmap bitmap) {
    }

    public void a(String str, View view, com.a.a.b.a.b reason) {
    }
}
