/*
 * Click handler that closes the dialog and opens EffectActivity for a result with request code
 * 101. It passes the item's tag as the "inputpath" extra and then shows an interstitial.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class OpenEditorListener2 implements OnClickListener {
    final CollageEditorActivity5 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEditorListener2(CollageEditorActivity5 collageEditorActivity, Dialog dialog, Object item) {
        this.activity = collageEditorActivity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, EffectActivity.class);
        // item must be a TransformableImage; any other type throws ClassCastException here.
        intent.putExtra("inputpath", ((TransformableImage) this.item).getTag());
        this.activity.startActivityForResult(intent, 101);
        this.activity.showInterstitial();
    }
}
