package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * Ignores progress; ThumbnailGallery thumbnails have no progress bar.
 */
class EmptyProgressListener2 implements com.a.a.b.f.b {
    EmptyProgressListener2() {
    }

    @Override
    public void a(String str, View view, int i, int i2) {
    }
}
