/*
 * Closes the dialog, opens EffectActivity for the tapped collage image with its tag as the
 * inputpath extra under request code 101, then shows an interstitial ad.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener { final CollageEditorActivity2 editor;

    OpenEditorClickListener(CollageEditorActivity2 editor, Dialog dialog, Object tag) {
        this.editor = editor;
        this.dialog = dialog;
        this.tag = tag;
    }

    private final Dialog dialog;
    private final Object tag;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent editActivity = new Intent(editor, EffectActivity.class);
        // The tag must be a TransformableImage, or this cast throws ClassCastException.
        editActivity.putExtra("inputpath", ((TransformableImage) tag).getTag());
        editor.startActivityForResult(editActivity, 101);
        editor.showInterstitial();
    }
}
