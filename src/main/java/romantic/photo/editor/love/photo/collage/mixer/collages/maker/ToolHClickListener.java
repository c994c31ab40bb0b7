package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Selects the {@code StickerData.stickersH} category in the sticker adapter. */
class ToolHClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ToolHClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Only the adapter's category changes to stickersH. No other view state is updated.
        activity.stickerAdapter.selectCategory(StickerData.stickersH);
    }
}
