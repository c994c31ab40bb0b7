/*
 * Hides the soft keyboard through the editor whenever the watched view loses focus; gaining focus
 * does nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class FocusLostListener3 implements View.OnFocusChangeListener{
    final CollageEditorActivity2 editor;

    FocusLostListener3(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            editor.hideSoftKeyboard();
        }
    }
}
