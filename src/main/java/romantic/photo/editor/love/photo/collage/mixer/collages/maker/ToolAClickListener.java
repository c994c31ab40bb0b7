package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Selects the {@code StickerData.stickersA} category in the sticker adapter. */
class ToolAClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ToolAClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Only the sticker category changes here. No tab highlight or grid visibility is touched.
        activity.stickerAdapter.selectCategory(StickerData.stickersA);
    }
}
