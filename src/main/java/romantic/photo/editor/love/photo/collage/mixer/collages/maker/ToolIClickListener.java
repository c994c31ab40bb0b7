package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Selects the {@code StickerData.stickersI} category in the sticker adapter. */
class ToolIClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ToolIClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Only the adapter's category changes to stickersI. No other view state is updated.
        activity.stickerAdapter.selectCategory(StickerData.stickersI);
    }
}
