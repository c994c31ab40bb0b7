/*
 * Hides the text keyboard through the activity whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class FocusLostListener6 implements View.OnFocusChangeListener {
    final CollageEditorActivity4 activity;

    FocusLostListener6(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideTextKeyboard();
        }
    }
}
