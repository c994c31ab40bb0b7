package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * Mode six selects StickerOptions.OPTION_7; the option number is one ahead of the name.
 */
class ModeSixClickListener implements View.OnClickListener {

    final CollageEditorActivity activity;

    ModeSixClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.select(StickerOptions.OPTION_7);
    }

}
