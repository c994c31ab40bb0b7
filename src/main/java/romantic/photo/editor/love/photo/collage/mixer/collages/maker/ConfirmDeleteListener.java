/*
 * Confirm button of the delete dialog. It reads the shared static PhotoDetailActivity.imagePath,
 * so that path must still name the shown creation when the button is clicked.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Deletes the shown creation, tells the media scanner, and closes the dialog and the screen. The
 * gallery reloads its list when it resumes.
 */
class ConfirmDeleteListener implements View.OnClickListener {
	final PhotoDetailActivity owner;
	private final Dialog dialog;

	ConfirmDeleteListener(PhotoDetailActivity activity, Dialog dialog) {
		owner = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		File file = new File(PhotoDetailActivity.imagePath);
		file.delete();
		// The scan broadcast is sent whether or not the delete succeeded.
		owner.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		dialog.dismiss();
		owner.finish();
	}
}
