package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Selects the {@code StickerData.stickersJ} category in the sticker adapter. */
class ToolJClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ToolJClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Only the adapter's category changes to stickersJ. No other view state is updated.
        activity.stickerAdapter.selectCategory(StickerData.stickersJ);
    }
}
