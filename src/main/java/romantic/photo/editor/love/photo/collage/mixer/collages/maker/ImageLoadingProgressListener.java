package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ImageLoadingProgressListener implements com.a.a.b.f.b {
    ImageLoadingProgressListener() {
    }

    @Override
    public void a(String imageUri, View view, int current, int total) {
    }
}
