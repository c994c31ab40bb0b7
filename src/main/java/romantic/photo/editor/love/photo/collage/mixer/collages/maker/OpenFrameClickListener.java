/*
 * Opens the collage editor for a frame tapped in the grid of FrameGridAdapter10 and records the
 * choice in OverlayCache. The tapped position picks a full image URL from
 * OverlayCache.selectedItems and a layout id from TemplateLayouts.layoutIds. The editor starts,
 * followed by an interstitial, only when the device is online.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class OpenFrameClickListener implements View.OnClickListener {
    final FrameGridAdapter10 owner;

    OpenFrameClickListener(FrameGridAdapter10 frameGridAdapter10) {
        this.owner = frameGridAdapter10;
    }

    @Override
    public void onClick(View view) {
        // The view's tag holds the position of the clicked item.
        OverlayCache.selectedCount = view.getTag().hashCode();
        // hashCode of the Integer tag is its int value, so selectedCount is the tapped position,
        // used here to pick the full image URL.
        OverlayCache.currentPath = OverlayCache.selectedItems.get(OverlayCache.selectedCount).toString();
        int[] layoutIds = TemplateLayouts.layoutIds;
        Intent intent = new Intent();
        intent.putExtra("type", TemplateLayouts.layoutIds);
        // The position also indexes layoutIds, so it must be below that array's length. For
        // example, position 4 sends layoutIds[4].
        intent.putExtra("frame", layoutIds[OverlayCache.selectedCount]);
        intent.setClass(this.owner.activity, CollageEditorActivity6.class);
        if (CollageApplication2.isOnline(this.owner.activity.getApplicationContext())) {
            this.owner.activity.startActivity(intent);
            this.owner.activity.showInterstitial();
            return;
        }
        // When offline, only a toast appears, though OverlayCache already holds the new selection.
        Toast.makeText(this.owner.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
    }
}
