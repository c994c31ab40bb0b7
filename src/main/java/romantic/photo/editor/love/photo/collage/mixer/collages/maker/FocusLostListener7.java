/*
 * Calls the editor's hideTextKeyboard whenever the watched view loses focus; a view gaining focus
 * is ignored.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class FocusLostListener7 implements View.OnFocusChangeListener {

    final CollageEditorActivity5 textEditor;

    FocusLostListener7(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.textEditor.hideTextKeyboard();
        }
    }
}
