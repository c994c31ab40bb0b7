/*
 * Click handler that closes its dialog, opens EffectActivity for the tapped image with request
 * code 101 and then asks the editor to show an ad.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

 class OpenEditorClickListener4 implements View.OnClickListener {
     final CollageEditorActivity6 editor;
    private final Dialog dialog;
    private final Object item;

     OpenEditorClickListener4(CollageEditorActivity6 activity, Dialog dialog, Object item) {
         super();
        this.editor = activity;
        this.dialog = dialog;
        this.item = item;
    }

     @Override
     public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.editor, EffectActivity.class);
        // item must be a TransformableImage, or the cast throws; its tag is sent as the inputpath
        // extra.
        intent.putExtra("inputpath", ((TransformableImage) this.item).getTag());
        this.editor.startActivityForResult(intent, 101);
        this.editor.showAd();
    }
}
