/*
 * Focus listener that hides the text keyboard through the activity once the watched view loses
 * focus. Gaining focus does nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class FocusLostListener2 implements View.OnFocusChangeListener {
    final PhotoCollageActivity activity;

    FocusLostListener2(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideTextKeyboard();
        }
    }
}
