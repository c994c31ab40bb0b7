/*
 * Tapping the bound view tells owner.stickerAdapter to select StickerData.GROUP_FIVE; nothing else
 * on the editor changes.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ToolFiveClickListener implements View.OnClickListener {
    final TextEditActivity owner;

    ToolFiveClickListener(TextEditActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.selectSticker(StickerData.GROUP_FIVE);
    }
}
