package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Selects the {@code StickerData.stickersB} category in the sticker adapter. */
class ToolBClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ToolBClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Switching to stickersB is left entirely to stickerAdapter. Nothing else changes on
        // click.
        activity.stickerAdapter.selectCategory(StickerData.stickersB);
    }
}
