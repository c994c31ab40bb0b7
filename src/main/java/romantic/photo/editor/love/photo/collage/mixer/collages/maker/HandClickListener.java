/*
 * Hands the HAND set from StickerData to the editor's stickerAdapter through select whenever this
 * listener's view is clicked.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class HandClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    HandClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.select(StickerData.HAND);
    }
}
