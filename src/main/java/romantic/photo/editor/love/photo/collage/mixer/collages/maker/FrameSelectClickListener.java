package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the editor for the tapped frame, but only while the device is online.
 */
class FrameSelectClickListener implements View.OnClickListener {
	
	final FrameGridAdapter3 activity;
	
	FrameSelectClickListener(FrameGridAdapter3 activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		// If the tag is an Integer, its hashCode is the value itself, so this yields the row
		// index.
		TextureCache.selectedCount = v.getTag().hashCode();
		TextureCache.currentPath = TextureCache.selectedItems.get(TextureCache.selectedCount).toString();
		
		// The same index reads frameIds, so frameIds must be at least as long as selectedItems.
		int[] type = FrameTemplates2.frameIds;
		int frame = type[TextureCache.selectedCount];
		
		Intent i = new Intent();
    	i.putExtra("type", FrameTemplates2.frameIds);
    	i.putExtra("frame", frame);
    	i.setClass(activity.activity, CollageEditorActivity3.class);
    	
    	if(CollageApplication2.isOnline(activity.activity.getApplicationContext())) {
			activity.activity.startActivity(i);
			activity.activity.showInterstitial();
		} else {
			Toast.makeText(activity.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		}
	}
}
