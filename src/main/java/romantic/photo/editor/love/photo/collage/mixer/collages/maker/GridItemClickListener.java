/*
 * Opens the detail screen for a tapped saved collage. It takes the item at the clicked position in
 * the owner's collages list and passes its path both through the static
 * PhotoDetailActivity.imagePath field and as an "imgPath" extra. It starts that activity and then
 * calls the owner's showAd.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final SavedCollageActivity owner;

	GridItemClickListener(SavedCollageActivity activity) {
		owner = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Intent intent = new Intent(owner, PhotoDetailActivity.class);
		PhotoDetailActivity.imagePath = owner.collages.get(position).getPath();
		intent.putExtra("imgPath", owner.collages.get(position).getPath());
		owner.startActivity(intent);
		owner.showAd();
	}
}
