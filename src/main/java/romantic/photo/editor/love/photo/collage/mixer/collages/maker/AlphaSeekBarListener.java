/*
 * Sets the alpha of the text box background from the seek bar, keeping the red, green and blue of
 * the editor's stored text background color.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener { final CollageEditorActivity2 editor;

    AlphaSeekBarListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as the alpha byte, so 0 gives a fully transparent background
        // and 255 an opaque one.
        editor.customEditText.setBackgroundColor(Color.argb(progress, Color.red(editor.textBackgroundColor),
                Color.green(editor.textBackgroundColor), Color.blue(editor.textBackgroundColor)));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
