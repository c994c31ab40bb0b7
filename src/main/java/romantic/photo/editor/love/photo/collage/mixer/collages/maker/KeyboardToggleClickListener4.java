/*
 * Marks the keyboard button as the active text tool and toggles the soft keyboard when it is
 * clicked.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener4 implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    KeyboardToggleClickListener4(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The keyboard button gets the highlight color while the five other tool buttons get the
        // plain text_font drawable, so only this tool looks selected.
        activity.keyboardButton.setBackgroundResource(R.color.color_text2);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        // Once the button backgrounds are reset, the soft keyboard is toggled through the system
        // InputMethodManager.
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
