package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Selects the {@code StickerData.stickersG} category in the sticker adapter. */
class ToolGClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ToolGClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Only the adapter's category changes to stickersG. No other view state is updated.
        activity.stickerAdapter.selectCategory(StickerData.stickersG);
    }
}
