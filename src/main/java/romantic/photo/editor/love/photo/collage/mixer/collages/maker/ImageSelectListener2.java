/*
 * Click handler that stores the tapped ImageView's id in FrameData.selectedIndex and passes the
 * resource id at that index to onFrameSelected.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

class ImageSelectListener2 implements OnClickListener {
    private final ImageView view;
    private final CollageActionListener callback;
    private final int[] resIds;

    ImageSelectListener2(ImageView view, CollageActionListener callback, int[] resIds) {
        this.view = view;
        this.callback = callback;
        this.resIds = resIds;
    }

    @Override
    public void onClick(View v) {
        // The view id is used as an index into resIds, so it must lie from 0 to resIds.length - 1.
        FrameData.selectedIndex = this.view.getId();
        this.callback.onFrameSelected(this.resIds[FrameData.selectedIndex]);
    }
}
