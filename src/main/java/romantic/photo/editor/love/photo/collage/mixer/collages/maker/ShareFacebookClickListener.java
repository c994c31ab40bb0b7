/*
 * Forwards a click to ShareActivity's shareToFacebook method, passing no arguments at all.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ShareFacebookClickListener implements View.OnClickListener {
	final ShareActivity owner;

	ShareFacebookClickListener(ShareActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View view) {
		owner.shareToFacebook();
	}
}
