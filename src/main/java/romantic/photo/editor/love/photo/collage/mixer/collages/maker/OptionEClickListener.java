/*
 * Shows the fifth sticker set from StickerData in the sticker adapter each time the attached view
 * is clicked.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class OptionEClickListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    OptionEClickListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.showStickers(StickerData.fifthStickers);
    }
}
