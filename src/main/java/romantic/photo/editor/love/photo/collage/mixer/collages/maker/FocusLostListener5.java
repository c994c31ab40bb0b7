/*
 * Hides the soft keyboard through the owner when the watched view loses focus; gaining focus does
 * nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class FocusLostListener5 implements View.OnFocusChangeListener {
    final TextEditActivity owner;

    FocusLostListener5(TextEditActivity ref) {
        this.owner = ref;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus)
            owner.hideKeyboard();
    }
}
