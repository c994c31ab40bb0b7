/*
 * Tapping the bound view tells owner.stickerAdapter to select StickerData.GROUP_TEN; nothing else
 * on the editor changes.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ToolTenClickListener implements View.OnClickListener {
    final TextEditActivity owner;

    ToolTenClickListener(TextEditActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.selectSticker(StickerData.GROUP_TEN);
    }
}
