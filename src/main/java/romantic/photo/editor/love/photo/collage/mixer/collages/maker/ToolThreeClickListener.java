/*
 * Tapping the bound view tells owner.stickerAdapter to select StickerData.GROUP_THREE; nothing
 * else on the editor changes.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ToolThreeClickListener implements View.OnClickListener {
    final TextEditActivity owner;

    ToolThreeClickListener(TextEditActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.selectSticker(StickerData.GROUP_THREE);
    }
}
