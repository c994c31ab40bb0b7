/*
 * Click handler that removes the given item from the collage view, redraws the view and closes the
 * dialog.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener implements View.OnClickListener {
     final CollageEditorActivity6 editor;
    private final Dialog dialog;
    private final Object item;

    /**
     * Parameter order is item before dialog, unlike the other dialog listeners here.
     */
    RemoveItemClickListener(CollageEditorActivity6 activity, Object item, Dialog dialog) {
         super();
        this.editor = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.editor.collageView.removeItem(this.item);
        this.editor.collageView.invalidate();
        this.dialog.dismiss();
    }
}
