package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

/** Removes the captured item from the collage view and dismisses the dialog. */
class ItemConfirmClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;
    private final Object item;
    private final Dialog dialog;

    ItemConfirmClickListener(CollageEditorActivity3 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // Removes the item captured when the dialog was built, not the current selection.
        // invalidate then redraws without it.
        activity.collageView.removeItem(item);
        activity.collageView.invalidate();
        dialog.dismiss();
    }
}
