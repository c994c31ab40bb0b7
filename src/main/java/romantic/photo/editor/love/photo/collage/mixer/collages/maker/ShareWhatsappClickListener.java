/*
 * Forwards a click to ShareActivity's shareToWhatsapp method, passing no arguments at all.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ShareWhatsappClickListener implements View.OnClickListener {
	final ShareActivity owner;

	ShareWhatsappClickListener(ShareActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View view) {
		owner.shareToWhatsapp();
	}
}
