/*
 * Closes a dialog and opens EffectActivity for the clicked image, waiting for a result with
 * request code 101, then asks the activity to show an ad.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener3 implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener3(CollageEditorActivity4 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(this.activity, EffectActivity.class);
        // The item must be a TransformableImage; its tag is sent as the "inputpath" extra.
        intent.putExtra("inputpath", ((TransformableImage) this.item).getTag());
        // Request code 101 is what the activity's result handling has to match to receive the
        // edited image.
        this.activity.startActivityForResult(intent, 101);
        this.activity.showAd();
    }
}
