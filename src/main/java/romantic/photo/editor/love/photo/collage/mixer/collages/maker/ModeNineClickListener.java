package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * Mode nine selects StickerOptions.OPTION_10; the option number is one ahead of the name.
 */
class ModeNineClickListener implements View.OnClickListener {

    final CollageEditorActivity activity;

    ModeNineClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.select(StickerOptions.OPTION_10);
    }

}
