package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * Mode eight selects StickerOptions.OPTION_9; the option number is one ahead of the name.
 */
class ModeEightClickListener implements View.OnClickListener {

    final CollageEditorActivity activity;

    ModeEightClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.select(StickerOptions.OPTION_9);
    }
}
