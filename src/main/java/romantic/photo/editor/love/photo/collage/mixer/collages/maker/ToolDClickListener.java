package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Selects the {@code StickerData.stickersD} category in the sticker adapter. */
class ToolDClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ToolDClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Only the adapter's category changes to stickersD. No other view state is updated.
        activity.stickerAdapter.selectCategory(StickerData.stickersD);
    }
}
