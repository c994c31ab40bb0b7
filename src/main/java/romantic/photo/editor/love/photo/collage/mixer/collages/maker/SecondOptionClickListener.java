/*
 * Switches the sticker list to the second item set by handing StickerData.secondItems to the
 * editor's sticker adapter.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class SecondOptionClickListener implements View.OnClickListener { final CollageEditorActivity2 editor;

    SecondOptionClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setItems(StickerData.secondItems);

    }
}
