package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * Progress callback that ignores every update.
 */
class EmptyProgressListener implements com.a.a.b.f.b {
	 @Override
	 public void a(String s, View view, int i, int j)
    {
    }

    EmptyProgressListener()
    {
    }
}
