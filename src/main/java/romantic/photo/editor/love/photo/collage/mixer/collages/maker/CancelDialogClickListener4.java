/*
 * Dialog button handler that cancels the dialog it belongs to, whatever button index arrives, so
 * the dialog's cancel path runs instead of a plain dismiss.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.DialogInterface;

class CancelDialogClickListener4 implements DialogInterface.OnClickListener {

    final CollageActivity activity;

    CancelDialogClickListener4(CollageActivity collageActivity) {
        activity = collageActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
