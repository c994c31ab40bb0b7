/*
 * Handles a tap on a FrameGridAdapter2 row. It records the chosen position and full image URL in
 * FrameCache, then, if the device is online, opens CollageEditorActivity2 with the frame icon for
 * that position and shows an interstitial.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameGridItemClickListener2 implements View.OnClickListener {

    final FrameGridAdapter2 adapter;

    FrameGridItemClickListener2(FrameGridAdapter2 frameGridAdapter2) {
        adapter = frameGridAdapter2;
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer position, whose hashCode() is the value itself; for example, tag
        // 3 gives selectedCount 3.
        FrameCache.selectedCount = view.getTag().hashCode();
        // Selection state is written before the online check, so it is updated even when the
        // launch is refused.
        FrameCache.currentPath = FrameCache.selectedItems.get(FrameCache.selectedCount).toString();
        int[] icons = FrameTemplates.transitionIcons;
        Intent intent = new Intent();
        intent.putExtra("type", FrameTemplates.transitionIcons);
        // The position must be in range for both selectedItems and transitionIcons, or indexing
        // throws.
        intent.putExtra("frame", icons[FrameCache.selectedCount]);
        intent.setClass(adapter.activity, CollageEditorActivity2.class);
        if (CollageApplication2.isOnline(adapter.activity.getApplicationContext())) {
            adapter.activity.startActivity(intent);
            adapter.activity.showInterstitial();
            return;
        }
        Toast.makeText(adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
    }
}
