/*
 * Switches the sticker list to the first item set by handing StickerData.firstItems to the
 * editor's sticker adapter.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class FirstOptionClickListener implements View.OnClickListener{
    final CollageEditorActivity2 editor;

    FirstOptionClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        editor.stickerAdapter.setItems(StickerData.firstItems);
    }
}
