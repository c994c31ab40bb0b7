/*
 * Loads the eleventh sticker set from StickerData into the activity's sticker adapter whenever
 * this option is clicked.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class OptionKClickListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    OptionKClickListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.showStickers(StickerData.eleventhStickers);
    }
}
