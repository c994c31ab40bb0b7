/*
 * EditText that hides the soft keyboard when the back key reaches it before the input method,
 * using the Context kept by its constructor.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class BackAwareEditText extends EditText {

    Context context;

    public BackAwareEditText(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputMethodManager inputManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        // Returning false leaves the event unconsumed, so back still goes on to its usual
        // handling.
        return false;
    }

}
