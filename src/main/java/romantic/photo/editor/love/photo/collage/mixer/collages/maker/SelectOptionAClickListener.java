/*
 * On click, replaces the items of the editor's stickerAdapter with StickerData.stickerSet1; the
 * editor must have created stickerAdapter before any tap arrives.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class SelectOptionAClickListener implements View.OnClickListener {

    final CollageEditorActivity5 textEditor;

    SelectOptionAClickListener(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onClick(View v) {
        this.textEditor.stickerAdapter.setItems(StickerData.stickerSet1);
    }
}
