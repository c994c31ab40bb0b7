/*
 * Switches the text panel to the keyboard tab by highlighting keyboardButton, and toggles the soft
 * keyboard through the InputMethodManager. Unlike the other tab listeners, it leaves the
 * visibility of the grid panels untouched.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Highlights the keyboard tab and toggles the soft keyboard. */
class KeyboardToggleClickListener2 implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    KeyboardToggleClickListener2(CollageEditorActivity3 collageEditorActivity) {
        activity = collageEditorActivity;
    }

    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.color.color_text2);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This is a toggle, not a show, so the outcome depends on whether the keyboard is already
        // up. SHOW_FORCED applies when showing and HIDE_IMPLICIT_ONLY is the hide flag.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
