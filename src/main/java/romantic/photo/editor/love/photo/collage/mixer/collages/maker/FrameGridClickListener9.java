/*
 * Handles taps on SixPhotoCollageActivity's frame grid. It records the tapped position and its
 * full image URL in EffectCache, the data FrameListLoadTask10 fills. If online, it starts
 * CollageEditorActivity5 with CollageMixerApp.transitionIcons and the picked entry, then calls
 * showInterstitial; if offline, it shows a toast instead.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameGridClickListener9 implements View.OnClickListener {
	
	final FrameGridAdapter9 adapter;
	
	FrameGridClickListener9(FrameGridAdapter9 adapter){
		this.adapter =adapter;
	}
	public void onClick(View v) {
		
		EffectCache.selectedCount = v.getTag().hashCode();
		// selectedItems holds the full image URLs, parallel by index to the thumbnail URLs in
		// items.
		EffectCache.currentPath = EffectCache.selectedItems.get(EffectCache.selectedCount).toString();
	
		int[] type = CollageMixerApp.transitionIcons;
		int frame = type[EffectCache.selectedCount];
		
		Intent i = new Intent();
    	i.putExtra("type", CollageMixerApp.transitionIcons);
    	i.putExtra("frame", frame);
    	i.setClass(adapter.activity, CollageEditorActivity5.class);
    	
    	if(CollageApplication2.isOnline(adapter.activity.getApplicationContext())) {
			adapter.activity.startActivity(i);
			adapter.activity.showInterstitial();
		} else {
			Toast.makeText(adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		}
	}
}
