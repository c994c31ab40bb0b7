/*
 * Hides the soft keyboard when the watched view loses focus; gaining focus does nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {

    final CollageEditorActivity activity;

    FocusLostListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts only on focus loss, so focusing a text field keeps the keyboard open.
        if (!hasFocus) {
            activity.hideSoftKeyboard();
        }
    }
}
