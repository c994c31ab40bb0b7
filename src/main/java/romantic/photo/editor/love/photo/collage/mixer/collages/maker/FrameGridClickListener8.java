/*
 * Handles taps on FivePhotoCollageActivity's frame grid. The tag becomes an index stored in
 * BorderCache together with its full image URL. With a connection, CollageEditorActivity4 opens
 * with all FrameData.frameIds plus the chosen id, and showInterstitial follows. Offline, only a
 * toast is shown.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameGridClickListener8 implements View.OnClickListener {
	
	final FrameGridAdapter8 adapter;
	
	FrameGridClickListener8(FrameGridAdapter8 adapter){
		this.adapter =adapter;
	}
	public void onClick(View v) {
		
		BorderCache.selectedCount = v.getTag().hashCode();
		BorderCache.currentPath = BorderCache.selectedItems.get(BorderCache.selectedCount).toString();
	
		int[] type = FrameData.frameIds;
		// The index must be within FrameData.frameIds, or an ArrayIndexOutOfBoundsException ends
		// the click before any activity starts.
		int frame = type[BorderCache.selectedCount];
		
		Intent i = new Intent();
    	i.putExtra("type", FrameData.frameIds);
    	i.putExtra("frame", frame);
    	i.setClass(adapter.activity, CollageEditorActivity4.class);
    	
    	if(CollageApplication2.isOnline(adapter.activity.getApplicationContext())) {
			adapter.activity.startActivity(i);
			adapter.activity.showInterstitial();
		} else {
			Toast.makeText(adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		}
	}
}
