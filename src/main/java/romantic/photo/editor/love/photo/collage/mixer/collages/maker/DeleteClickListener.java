/*
 * Forwards a click on the detail screen's delete button to the owning activity's confirmDelete;
 * nothing is deleted here.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
	final PhotoDetailActivity owner;

	DeleteClickListener(PhotoDetailActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View view) {
		owner.confirmDelete();
	}
}
