package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * Selects StickerOptions.THIRD_OPTION on the sticker adapter; the clicked view is not read.
 */
class ThirdOptionClickListener implements View.OnClickListener {
     final CollageEditorActivity6 editor;

    ThirdOptionClickListener(CollageEditorActivity6 activity) {
         super();
        this.editor = activity;
    }

    @Override
    public void onClick(View view) {
        this.editor.stickerAdapter.selectOption(StickerOptions.THIRD_OPTION);
    }
}
