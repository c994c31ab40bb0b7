/*
 * Opens the collage editor for the frame tapped in FrameAdapter's grid. The tapped position picks
 * a full image URL from GalleryCache.selectedItems and an overlay id from
 * CollageApplication4.transOverlayIds. The editor starts, followed by an interstitial, only when
 * the device is online.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameItemClickListener implements View.OnClickListener {
    final FrameAdapter adapter;

    FrameItemClickListener(FrameAdapter frameAdapter) {
        this.adapter = frameAdapter;
    }

    @Override
    public void onClick(View view) {
        // The view's tag holds the position of the clicked item.
        GalleryCache.selectedCount = view.getTag().hashCode();
        // hashCode of an Integer is its int value, so selectedCount is the tapped position. Here
        // it selects the full image URL, which is kept in shared static state.
        GalleryCache.currentPath = GalleryCache.selectedItems.get(GalleryCache.selectedCount).toString();
        int[] overlayIds = CollageApplication4.transOverlayIds;
        Intent intent = new Intent();
        intent.putExtra("type", CollageApplication4.transOverlayIds);
        // The same position indexes the overlay array, so it must be below that array's length.
        // For example, position 3 sends overlayIds[3] as the frame extra.
        intent.putExtra("frame", overlayIds[GalleryCache.selectedCount]);
        intent.setClass(this.adapter.host, CollageEditorActivity.class);
        if (CollageApplication2.isOnline(this.adapter.host.getApplicationContext())) {
            this.adapter.host.startActivity(intent);
            this.adapter.host.showInterstitial();
            return;
        }
        // When offline, only a toast is shown, but the selection fields set above keep their new
        // values.
        Toast.makeText(this.adapter.host.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
    }
}
