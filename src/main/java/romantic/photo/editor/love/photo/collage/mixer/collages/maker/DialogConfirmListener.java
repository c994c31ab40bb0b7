/*
 * Click handler that removes one item from the collage view, redraws the view and closes the
 * confirming dialog.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class DialogConfirmListener implements View.OnClickListener {

    final CollageEditorActivity activity;
    private final Object data;
    private final Dialog dialog;

    DialogConfirmListener(CollageEditorActivity activity, Object data, Dialog dialog) {
        this.activity = activity;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.magicView.removeItem(data);
        // Called after removeItem so that the next draw no longer shows the removed item.
        activity.magicView.invalidate();
        dialog.dismiss();
    }

}
