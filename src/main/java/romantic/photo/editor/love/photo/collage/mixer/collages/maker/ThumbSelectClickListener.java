package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.ImageView;

class ThumbSelectClickListener implements View.OnClickListener {
    private final CollageActionListener callback;
    private final ImageView imageView;
    private final int[] iconIds;

    ThumbSelectClickListener(ImageView imageView, CollageActionListener callback, int[] iconIds) {
        this.imageView = imageView;
        this.callback = callback;
        this.iconIds = iconIds;
    }

    @Override
    public void onClick(View view) {
        // The view id is used as the index into iconIds, so it must lie within the array.
        CollageMixerApp.selectedIndex = this.imageView.getId();
        this.callback.onFrameSelected(this.iconIds[CollageMixerApp.selectedIndex]);
    }
}
