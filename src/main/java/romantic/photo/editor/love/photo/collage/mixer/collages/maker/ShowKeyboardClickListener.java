/*
 * Highlights keyboardButton, resets the other five buttons and calls
 * InputMethodManager.toggleSoftInput with SHOW_FORCED. That call flips the soft keyboard, so a tap
 * while it is up can hide it. The font and color grids keep their visibility.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {

    final CollageEditorActivity5 textEditor;

    ShowKeyboardClickListener(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onClick(View v) {
        // The highlight is set before the keyboard toggle, and it stays even if the toggle ends up
        // hiding the keyboard.
        this.textEditor.keyboardButton.setBackgroundResource(R.color.color_text2);
        this.textEditor.fontButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) this.textEditor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
