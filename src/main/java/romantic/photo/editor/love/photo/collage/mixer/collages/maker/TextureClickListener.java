/*
 * On a tap, stores the thumbnail's view id in CollageApplication3.selectedIndex and reports paths
 * at that index to onFrameSelected; the id must be a valid index, as TextureListLoader sets it.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.ImageView;

class TextureClickListener implements View.OnClickListener {

	private final CollageActionListener listener;
	private final int[] paths;
	private final ImageView imageView;

	TextureClickListener(ImageView imageView, CollageActionListener callback,
			int[] paths) {
		this.imageView = imageView;
		this.listener = callback;
		this.paths = paths;
	}

	@Override
	public void onClick(View v) {
		CollageApplication3.selectedIndex = imageView.getId();
		listener.onFrameSelected(paths[CollageApplication3.selectedIndex]);
	}

}
