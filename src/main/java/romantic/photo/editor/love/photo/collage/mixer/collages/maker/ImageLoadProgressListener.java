package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * Has no state, so a single instance can serve any number of loads.
 */
class ImageLoadProgressListener implements com.a.a.b.f.b
{
	// Loading progress is not shown
	@Override
	public void a(String imageUri, View view, int current,
			int total)
	{
	}
}
