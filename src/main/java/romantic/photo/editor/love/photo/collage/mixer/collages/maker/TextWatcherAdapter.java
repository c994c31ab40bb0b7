package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the editors' inline text field (R.id.textEdit). Nothing reads what is typed there until
 * the text is added, so every change is let through as it is.
 */
public class TextWatcherAdapter implements TextWatcher {

    final Context context;

    public TextWatcherAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
