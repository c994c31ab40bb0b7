/*
 * Keyboard tab handler: it highlights the keyboard button, resets the other five tab buttons and
 * toggles the soft keyboard.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener3 implements View.OnClickListener {
    final TextEditActivity owner;

    KeyboardToggleClickListener3(TextEditActivity ref) {
        this.owner = ref;
    }

    @Override
    public void onClick(View view) {
        // Each tab listener sets one button to color_text2 and the rest to text_font, so one tab
        // shows highlighted at a time.
        owner.keyboardButton.setBackgroundResource(R.color.color_text2);
        owner.toggleFontButton.setBackgroundResource(R.drawable.text_font);
        owner.toggleColorButton.setBackgroundResource(R.drawable.text_font);
        owner.toggleTextureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignButton.setBackgroundResource(R.drawable.text_font);
        // toggleSoftInput shows the keyboard when hidden and hides it when shown, so tapping twice
        // opens and then closes it.
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);


        ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
