package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * Mode seven selects StickerOptions.OPTION_8; the option number is one ahead of the name.
 */
class ModeSevenClickListener implements View.OnClickListener {

    final CollageEditorActivity activity;

    ModeSevenClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.select(StickerOptions.OPTION_8);
    }

}
