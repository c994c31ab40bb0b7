/*
 * Forwards a click to ShareActivity's general share action, shareToAll, with no arguments.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ShareAllClickListener implements View.OnClickListener {
	final ShareActivity owner;

	ShareAllClickListener(ShareActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View view) {
		owner.shareToAll();
	}
}
