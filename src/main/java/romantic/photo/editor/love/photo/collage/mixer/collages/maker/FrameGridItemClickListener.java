/*
 * Handles a tap on a FrameGridAdapter row. It records the chosen position and full image URL in
 * StickerCache, then, if the device is online, opens PhotoCollageActivity with the frame icon for
 * that position and shows an interstitial.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameGridItemClickListener implements View.OnClickListener {

    final FrameGridAdapter adapter;

    FrameGridItemClickListener(FrameGridAdapter frameGridAdapter) {
        adapter = frameGridAdapter;
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer position, whose hashCode() is the value itself; for example, tag
        // 3 gives selectedCount 3.
        StickerCache.selectedCount = view.getTag().hashCode();
        // Selection state is written before the online check, so it is updated even when the
        // launch is refused.
        StickerCache.currentPath = StickerCache.selectedItems.get(StickerCache.selectedCount).toString();
        int[] icons = CollageApplication3.transitionIcons;
        Intent intent = new Intent();
        intent.putExtra("type", CollageApplication3.transitionIcons);
        // The position must be in range for both selectedItems and transitionIcons, or indexing
        // throws.
        intent.putExtra("frame", icons[StickerCache.selectedCount]);
        intent.setClass(adapter.activity, PhotoCollageActivity.class);
        if (CollageApplication2.isOnline(adapter.activity.getApplicationContext())) {
            adapter.activity.startActivity(intent);
            adapter.activity.showInterstitial();
            return;
        }
        Toast.makeText(adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
    }
}
