/*
 * Closes the given dialog, then opens EffectActivity with the clicked item's tag under the
 * inputpath extra and request code 101. Finally it asks the collage activity to show an
 * interstitial ad.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class EffectClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;
    private final Dialog dialog;
    private final Object item;

    EffectClickListener(PhotoCollageActivity activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(activity, EffectActivity.class);
        // item must be a TransformableImage; any other type throws ClassCastException here, after
        // the dialog has already closed.
        intent.putExtra("inputpath", ((TransformableImage) item).getTag());
        activity.startActivityForResult(intent, 101);
        activity.showInterstitialAd();
    }
}
