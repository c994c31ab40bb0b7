/*
 * Closes the dialog and starts EffectActivity for a result, passing the captured item's tag as the
 * inputpath extra, then asks the activity to show an interstitial ad.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/** Opens the editor for the captured {@link TransformableImage} item. */
class OpenEditorClickListener2 implements View.OnClickListener {
    final CollageEditorActivity3 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener2(CollageEditorActivity3 collageEditorActivity, Dialog dialog, Object item) {
        activity = collageEditorActivity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        dialog.dismiss();
        Intent i = new Intent(activity, EffectActivity.class);
        i.putExtra("inputpath", ((TransformableImage) item).getTag());
        // Request code 101 identifies this launch when the result comes back to the activity.
        activity.startActivityForResult(i, 101);
        activity.showInterstitialAd();
    }
}
