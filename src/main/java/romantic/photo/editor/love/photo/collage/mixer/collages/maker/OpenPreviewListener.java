/*
 * Closes the item dialog and opens EffectActivity for the tapped image, passing the image's tag as
 * the input path. Request code 101 lets the activity's result handler recognise this return.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenPreviewListener implements View.OnClickListener {

    final CollageEditorActivity activity;
    private final Dialog dialog;
    private final Object item;

    OpenPreviewListener(CollageEditorActivity activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent it = new Intent(activity, EffectActivity.class);
        // The item must be a TransformableImage or this cast throws; the tag is passed as the
        // extra named inputpath.
        it.putExtra("inputpath", ((TransformableImage) item).getTag());

        activity.startActivityForResult(it, 101);

        // Called after the launch request, once the dialog is closed.
        activity.showInterstitialOrLoad();
    }

}
