package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives the row's progress bar: the two-argument overload resets it to 0 and shows it, and the
 * other two hide it.
 */
class FrameGridImageListener2 extends com.a.a.b.f.c {

    final FrameGridAdapter2 adapter;
    private final ProgressBar progressBar;

    FrameGridImageListener2(FrameGridAdapter2 frameGridAdapter2, ProgressBar progressBar2) {
        adapter = frameGridAdapter2;
        progressBar = progressBar2;
    }

    @Override
    public void a(String str, View view) {
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String str, View view, Bitmap bitmap) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void a(String str, View view, com.a.a.b.a.b bVar) {
        progressBar.setVisibility(View.GONE);
    }
}
