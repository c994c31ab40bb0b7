/*
 * Uses the clicked image view's id as an index. The id is stored in the shared static
 * FrameTemplates2.selectedIndex and picks the value passed to listener.onFrameSelected.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener implements View.OnClickListener {
    private final ImageView imageView;
    private final CollageActionListener listener;
    private final int[] values;

    ThumbnailClickListener(ImageView imageView, CollageActionListener listener, int[] values) {
        this.imageView = imageView;
        this.listener = listener;
        this.values = values;
    }

    @Override
    public void onClick(View v) {
        FrameTemplates2.selectedIndex = imageView.getId();
        // The id must lie within values: id 3 passes values[3], while an id at or past
        // values.length throws ArrayIndexOutOfBoundsException.
        listener.onFrameSelected(values[FrameTemplates2.selectedIndex]);
    }
}
