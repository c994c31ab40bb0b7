package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Selects the {@code StickerData.stickersK} category in the sticker adapter. */
class ToolKClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ToolKClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Only the adapter's category changes to stickersK. No other view state is updated.
        activity.stickerAdapter.selectCategory(StickerData.stickersK);
    }
}
