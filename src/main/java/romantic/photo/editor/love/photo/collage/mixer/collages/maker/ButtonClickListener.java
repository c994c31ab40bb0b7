/*
 * Forwards every tap on the view it is attached to to the owning ShareActivity's shareToInstagram
 * method.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
	final ShareActivity owner;

	ButtonClickListener(ShareActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View view) {
		owner.shareToInstagram();
	}
	
}
