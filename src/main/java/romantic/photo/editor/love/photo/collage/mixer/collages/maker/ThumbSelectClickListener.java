package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.ImageView;

class ThumbSelectClickListener implements View.OnClickListener {
    private final CollageActionListener callback;
    private final ImageView imageView;
    private final int[] positions;

    ThumbSelectClickListener(ImageView imageView, CollageActionListener itemSelectListener, int[] iArr) {
        this.imageView = imageView;
        this.callback = itemSelectListener;
        this.positions = iArr;
    }

    @Override
    public void onClick(View view) {
        // The view id is used as the index into positions, so it must lie within the array.
        CollageMixerApp.selectedIndex = this.imageView.getId();
        this.callback.onFrameSelected(this.positions[CollageMixerApp.selectedIndex]);
    }
}
