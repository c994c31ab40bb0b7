package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Hides the soft keyboard when the text edit loses focus. */
class FocusLostListener4 implements View.OnFocusChangeListener {
    final CollageEditorActivity3 activity;

    FocusLostListener4(CollageEditorActivity3 collageEditorActivity) {
        activity = collageEditorActivity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        // Only losing focus hides the keyboard. Gaining focus does nothing here.
        if (!hasFocus) {
            activity.hideSoftKeyboard();
        }
    }
}
