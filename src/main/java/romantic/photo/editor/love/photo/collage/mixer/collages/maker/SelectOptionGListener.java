/*
 * Click handler that swaps the sticker list's contents by giving the activity's stickerAdapter the
 * StickerData.stickers7 set, replacing whatever set was shown before.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.view.View.OnClickListener;

class SelectOptionGListener implements OnClickListener {
    final CollageEditorActivity6 activity;

    SelectOptionGListener(CollageEditorActivity6 collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerData.stickers7);
    }
}
