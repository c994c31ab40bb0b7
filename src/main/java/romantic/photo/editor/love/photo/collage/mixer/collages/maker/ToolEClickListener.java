package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Selects the {@code StickerData.stickersE} category in the sticker adapter. */
class ToolEClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ToolEClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Only the adapter's category changes to stickersE. No other view state is updated.
        activity.stickerAdapter.selectCategory(StickerData.stickersE);
    }
}
