/*
 * Tapping the bound view tells owner.stickerAdapter to select StickerData.GROUP_ELEVEN; nothing
 * else on the editor changes.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ToolElevenClickListener implements View.OnClickListener {
    final TextEditActivity owner;

    ToolElevenClickListener(TextEditActivity ref) {
        this.owner = ref;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.selectSticker(StickerData.GROUP_ELEVEN);
    }
}
