/*
 * Handles taps on FourPhotoCollageActivity's frame grid. It saves the tapped index and the full
 * image URL in FilterCache. When online, it opens TextEditActivity with the ImageResources frame
 * ids and then calls showInterstitial; otherwise it shows a toast.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameGridClickListener7 implements View.OnClickListener {

	final FrameGridAdapter7 adapter;
	
	FrameGridClickListener7(FrameGridAdapter7 adapter){
		this.adapter =adapter;
	}
	public void onClick(View v) {

		// The tag is the boxed position, and Integer.hashCode returns its value, so tag 3 yields
		// index 3.
		FilterCache.selectedCount = v.getTag().hashCode();
		FilterCache.currentPath = FilterCache.selectedItems.get(FilterCache.selectedCount).toString();

		int[] type = ImageResources.frameIds;
		int frame = type[FilterCache.selectedCount];

		Intent i = new Intent();
		i.putExtra("type", ImageResources.frameIds);
		i.putExtra("frame", frame);
		i.setClass(adapter.activity, TextEditActivity.class);

		if (CollageApplication2.isOnline(adapter.activity.getApplicationContext())) {
			adapter.activity.startActivity(i);
			adapter.activity.showInterstitial();
		} else {
			Toast.makeText(adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		}
	}
}
