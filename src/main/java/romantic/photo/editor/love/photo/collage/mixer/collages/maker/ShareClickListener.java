/*
 * Forwards a click to PhotoDetailActivity's share method, with no arguments of its own.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final PhotoDetailActivity owner;

	ShareClickListener(PhotoDetailActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View view) {
		owner.share();
	}
}
