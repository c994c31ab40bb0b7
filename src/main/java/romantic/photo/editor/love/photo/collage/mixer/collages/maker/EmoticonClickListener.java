/*
 * Hands the EMOTICON set from StickerData to the editor's stickerAdapter through select whenever
 * this listener's view is clicked, nothing else.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class EmoticonClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    EmoticonClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.select(StickerData.EMOTICON);
    }
}
