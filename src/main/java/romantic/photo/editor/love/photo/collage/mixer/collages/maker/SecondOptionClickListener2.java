/*
 * Click handler for the sticker adapter's second option; the editor is only used to reach
 * stickerAdapter, which must be set before the first click.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/**
 * Selects StickerOptions.SECOND_OPTION on the sticker adapter, whichever view was clicked.
 */
class SecondOptionClickListener2 implements View.OnClickListener {
     final CollageEditorActivity6 editor;

    SecondOptionClickListener2(CollageEditorActivity6 activity) {
         super();
        this.editor = activity;
    }

    @Override
    public void onClick(View view) {
        this.editor.stickerAdapter.selectOption(StickerOptions.SECOND_OPTION);
    }
}
