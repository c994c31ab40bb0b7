/*
 * Removes the collage item identified by the stored tag, redraws the collage and closes the dialog
 * that offered the action.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class DialogImageClickListener implements View.OnClickListener { final CollageEditorActivity2 editor;

    DialogImageClickListener(CollageEditorActivity2 editor, Object tag, Dialog dialog) {
        this.editor = editor;
        this.tag = tag;
        this.dialog = dialog;
    }

    private final Object tag;
    private final Dialog dialog;

    @Override
    public void onClick(View v) {
        editor.collageView.removeItem(tag);
        // invalidate schedules a repaint so the removed item disappears from the screen.
        editor.collageView.invalidate();
        dialog.dismiss();
    }
}
