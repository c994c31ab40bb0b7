package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * A progress callback that ignores every update it receives.
 */
class NoOpImageProgressListener implements com.a.a.b.f.b {

	@Override
	public void a(String imageUri, View view, int current, int total) {
		//Do Nothing
	}
}
