/*
 * Drives the text field's background transparency from a seek bar, reusing the RGB of the editor's
 * backgroundColor.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener4 implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity5 textEditor;

    AlphaSeekBarListener4(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha channel and backgroundColor's own alpha is dropped: with a
        // red backgroundColor and progress 128, the result is argb(128, 255, 0, 0).
        this.textEditor.textInput.setBackgroundColor(Color.argb(progress, Color.red(this.textEditor.backgroundColor), Color.green(this.textEditor.backgroundColor), Color.blue(this.textEditor.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
