package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * The bar shows from load start and is hidden on both completion and failure.
 */
class FrameImageLoadListener extends com.a.a.b.f.c {
    final FrameAdapter adapter;
    private final ProgressBar progressBar;

    FrameImageLoadListener(FrameAdapter frameAdapter, ProgressBar progressBar) {
        this.adapter = frameAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void a(String str, View view) {
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(0);
    }

    @Override
    public void a(String str, View view, Bitmap bitmap) {
        this.progressBar.setVisibility(8);
    }

    @Override
    public void a(String str, View view, com.a.a.b.a.b reason) {
        this.progressBar.setVisibility(8);
    }
}
