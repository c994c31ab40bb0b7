/*
 * A click handler bound to one dialog given at construction; a click dismisses just that dialog
 * and does nothing else.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the delete confirmation and keeps the file.
 */
class CancelDeleteListener implements View.OnClickListener {
	final PhotoDetailActivity owner;
	private final Dialog dialog;

	CancelDeleteListener(PhotoDetailActivity activity, Dialog dialog) {
		owner = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
