package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Selects the {@code StickerData.stickersC} category in the sticker adapter. */
class ToolCClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ToolCClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Only the adapter's category changes to stickersC. No other view state is updated.
        activity.stickerAdapter.selectCategory(StickerData.stickersC);
    }
}
