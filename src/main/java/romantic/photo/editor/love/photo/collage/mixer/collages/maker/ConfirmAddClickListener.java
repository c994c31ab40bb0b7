package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.view.View;

class ConfirmAddClickListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Dialog dialog;
    private final Object item;

    ConfirmAddClickListener(CollageEditorActivity4 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The item is removed before the redraw so that the view no longer shows it. The dialog
        // closes last.
        this.activity.collageView.removeItem(this.item);
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
