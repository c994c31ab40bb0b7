/*
 * When clicked, passes StickerData's sixth sticker set to the activity's sticker adapter so it
 * shows those.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class OptionFClickListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    OptionFClickListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.showStickers(StickerData.sixthStickers);
    }
}
