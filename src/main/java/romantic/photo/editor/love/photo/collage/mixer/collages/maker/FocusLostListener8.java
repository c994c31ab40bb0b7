/*
 * Focus listener that hides the editor's text keyboard when its view loses focus; gaining focus
 * does nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class FocusLostListener8 implements View.OnFocusChangeListener {
     final CollageEditorActivity6 editor;

    FocusLostListener8(CollageEditorActivity6 activity) {
         super();
        this.editor = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.editor.hideTextKeyboard();
        }
    }
}
