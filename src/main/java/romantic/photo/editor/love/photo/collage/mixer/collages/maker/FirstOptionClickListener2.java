package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * Selects StickerOptions.FIRST_OPTION on the sticker adapter; the clicked view itself is ignored.
 */
class FirstOptionClickListener2 implements View.OnClickListener {
     final CollageEditorActivity6 editor;

    FirstOptionClickListener2(CollageEditorActivity6 activity) {
         super();
        this.editor = activity;
    }

    @Override
    public void onClick(View view) {
        this.editor.stickerAdapter.selectOption(StickerOptions.FIRST_OPTION);
    }
}
