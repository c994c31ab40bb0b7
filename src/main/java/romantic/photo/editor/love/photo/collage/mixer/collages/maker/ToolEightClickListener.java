/*
 * Tapping the bound view tells the editor's stickerAdapter to select StickerData.GROUP_EIGHT;
 * nothing else on the editor changes.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ToolEightClickListener implements View.OnClickListener {
    final TextEditActivity textEditActivity;

    ToolEightClickListener(TextEditActivity activity) {
        this.textEditActivity = activity;
    }

    @Override
    public void onClick(View view) {
        textEditActivity.stickerAdapter.selectSticker(StickerData.GROUP_EIGHT);
    }
}
