/*
 * A tap hands StickerData.stickerSet3 to the editor's stickerAdapter through setItems, so the
 * sticker grid then offers the third set.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class SelectOptionCClickListener implements View.OnClickListener {

    final CollageEditorActivity5 textEditor;

    SelectOptionCClickListener(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onClick(View v) {
        this.textEditor.stickerAdapter.setItems(StickerData.stickerSet3);
    }
}
