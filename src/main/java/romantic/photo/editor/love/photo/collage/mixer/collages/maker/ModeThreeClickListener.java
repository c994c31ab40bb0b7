/*
 * Click handler for the third sticker mode. Unlike modes four to ten, its option number matches
 * its name.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * Selects StickerOptions.OPTION_3 on the shared sticker adapter when clicked.
 */
class ModeThreeClickListener implements View.OnClickListener {

    /**
     * Held only to reach the shared stickerAdapter at click time.
     */
    final CollageEditorActivity activity;

    ModeThreeClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.select(StickerOptions.OPTION_3);
    }

}
