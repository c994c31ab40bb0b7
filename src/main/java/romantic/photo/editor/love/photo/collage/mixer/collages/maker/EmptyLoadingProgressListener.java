package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class EmptyLoadingProgressListener implements com.a.a.b.f.b {
    EmptyLoadingProgressListener() {
    }

    /**
     * The single callback ignores its URI, view and counts.
     */
    public void a(String imageUri, View view, int current, int total) {
    }
}
