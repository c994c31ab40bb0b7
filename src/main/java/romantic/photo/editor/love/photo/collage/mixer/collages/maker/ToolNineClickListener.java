/*
 * Tapping the bound view tells owner.stickerAdapter to select StickerData.GROUP_NINE; nothing else
 * on the editor changes.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ToolNineClickListener implements View.OnClickListener {
    final TextEditActivity owner;

    ToolNineClickListener(TextEditActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.selectSticker(StickerData.GROUP_NINE);
    }
}
