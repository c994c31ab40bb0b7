/*
 * Click handler that highlights the keyboard icon, resets the other five tool backgrounds, and
 * toggles the soft keyboard through InputMethodManager. toggleSoftInput shows the keyboard when it
 * is hidden and hides it when it is shown, so a second tap closes it.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardListener implements OnClickListener {
    final CollageEditorActivity6 activity;

    ShowKeyboardListener(CollageEditorActivity6 collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // color_text2 marks the active tool; the remaining icons go back to text_font so only one
        // icon is highlighted.
        this.activity.imgKeyboard.setBackgroundResource(R.color.color_text2);
        this.activity.imgFont.setBackgroundResource(R.drawable.text_font);
        this.activity.imgColor.setBackgroundResource(R.drawable.text_font);
        this.activity.imgTexture.setBackgroundResource(R.drawable.text_font);
        this.activity.imgAlignment.setBackgroundResource(R.drawable.text_font);
        this.activity.imgTextDone.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
