/*
 * Click handler for the keyboard tab of the text dialog. It highlights that tab, resets the other
 * five buttons to the plain drawable and toggles the soft keyboard. Unlike the other tabs, it
 * leaves the grids' visibility alone.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;

    KeyboardToggleClickListener(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.color.color_text2);
        this.activity.colorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textureButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        // Next, toggleSoftInput hides the keyboard if it is showing and force-shows it otherwise,
        // so repeated taps alternate.
        this.activity.confirmButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
