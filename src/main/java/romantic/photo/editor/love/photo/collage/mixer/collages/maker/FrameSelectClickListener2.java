/*
 * Click handler for a thumbnail built by ThumbnailGallery. The image view's id, which was set to
 * its loop index, is saved as TemplateLayouts.selectedIndex and selects the layout id handed to
 * the callback.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.ImageView;

class FrameSelectClickListener2 implements View.OnClickListener {
    private final CollageActionListener callback;
    private final ImageView imageView;
    private final int[] layoutIds;

    FrameSelectClickListener2(ImageView imageView, CollageActionListener callback, int[] layoutIds) {
        this.imageView = imageView;
        this.callback = callback;
        this.layoutIds = layoutIds;
    }

    @Override
    public void onClick(View view) {
        TemplateLayouts.selectedIndex = this.imageView.getId();
        // For example, the view with id 2 passes layoutIds[2] to onFrameSelected. The id must
        // therefore be below the array length.
        this.callback.onFrameSelected(this.layoutIds[TemplateLayouts.selectedIndex]);
    }
}
