/*
 * On each click, the activity's sticker adapter is given the ninth sticker set from StickerData to
 * show.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class OptionIClickListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    OptionIClickListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.showStickers(StickerData.ninthStickers);
    }
}
