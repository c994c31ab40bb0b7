/*
 * Removes the item given at construction from magicView, redraws the view and closes the dialog,
 * in that order.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class ConfirmSelectionClickListener implements View.OnClickListener {

    final CollageEditorActivity5 textEditor;
    private final Object item;
    private final Dialog dialog;

    ConfirmSelectionClickListener(CollageEditorActivity5 collageEditorActivity5, Object item, Dialog dialog) {
        this.textEditor = collageEditorActivity5;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The item is fixed when the listener is built, so this dialog always removes that same
        // object.
        this.textEditor.magicView.removeItem(this.item);
        this.textEditor.magicView.invalidate();
        this.dialog.dismiss();
    }
}
