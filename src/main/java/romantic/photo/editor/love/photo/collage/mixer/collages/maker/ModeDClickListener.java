/*
 * Click listener that switches the activity's sticker adapter to StickerData.stickerSetD,
 * replacing whichever sticker set it showed before.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ModeDClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;

    ModeDClickListener(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerData.stickerSetD);
    }
}
