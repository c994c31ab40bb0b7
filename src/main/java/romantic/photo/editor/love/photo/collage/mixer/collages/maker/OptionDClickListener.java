/*
 * A click on this option loads the fourth StickerData sticker set into the activity's sticker
 * adapter.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class OptionDClickListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    OptionDClickListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.showStickers(StickerData.fourthStickers);
    }
}
