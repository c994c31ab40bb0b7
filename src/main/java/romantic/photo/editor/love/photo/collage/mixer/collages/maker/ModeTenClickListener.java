package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * Mode ten selects StickerOptions.OPTION_11; the option number is one ahead of the name.
 */
class ModeTenClickListener implements View.OnClickListener {

    final CollageEditorActivity activity;

    ModeTenClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.select(StickerOptions.OPTION_11);

    }

}
