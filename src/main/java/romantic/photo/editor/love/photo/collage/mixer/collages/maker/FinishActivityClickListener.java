/*
 * Dialog button handler that finishes CollageActivity whichever button index is passed in.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {

    final CollageActivity activity;

    FinishActivityClickListener(CollageActivity collageActivity) {
        activity = collageActivity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialogInterface, int i) {
        // Any exception from finish() is caught and ignored, so the click never throws back into
        // the dialog.
        try {
            activity.finish();
        } catch (Exception e) {
        }
    }
}
