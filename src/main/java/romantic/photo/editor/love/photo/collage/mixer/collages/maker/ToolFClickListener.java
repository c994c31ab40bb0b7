package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Selects the {@code StickerData.stickersF} category in the sticker adapter. */
class ToolFClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ToolFClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Only the adapter's category changes to stickersF. No other view state is updated.
        activity.stickerAdapter.selectCategory(StickerData.stickersF);
    }
}
