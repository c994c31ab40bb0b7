/*
 * Handles taps on cells of FrameGridAdapter3. The view tag yields the index, which is stored with
 * the matching full image URL in TextureCache, the data FrameListLoadTask7 loads. When online,
 * CollageEditorActivity3 opens with FrameTemplates2.frameIds and the chosen id, followed by
 * showInterstitial; offline, a toast is shown.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameSelectClickListener implements View.OnClickListener {
	
	final FrameGridAdapter3 adapter;
	
	FrameSelectClickListener(FrameGridAdapter3 adapter) {
		this.adapter = adapter;
	}
	public void onClick(View v) {
		// The tag holds the boxed position, whose hashCode equals the position itself.
		TextureCache.selectedCount = v.getTag().hashCode();
		TextureCache.currentPath = TextureCache.selectedItems.get(TextureCache.selectedCount).toString();
		
		int[] type = FrameTemplates2.frameIds;
		int frame = type[TextureCache.selectedCount];
		
		Intent i = new Intent();
    	i.putExtra("type", FrameTemplates2.frameIds);
    	i.putExtra("frame", frame);
    	i.setClass(adapter.activity, CollageEditorActivity3.class);
    	
    	if(CollageApplication2.isOnline(adapter.activity.getApplicationContext())) {
			adapter.activity.startActivity(i);
			adapter.activity.showInterstitial();
		} else {
			Toast.makeText(adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		}
	}
}
