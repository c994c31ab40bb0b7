package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * Mode five selects StickerOptions.OPTION_6; the option number is one ahead of the name.
 */
class ModeFiveClickListener implements View.OnClickListener {

    final CollageEditorActivity activity;

    ModeFiveClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.select(StickerOptions.OPTION_6);
    }
}
