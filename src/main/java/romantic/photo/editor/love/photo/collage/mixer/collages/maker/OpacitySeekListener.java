/*
 * Seek-bar listener that sets the text box background to the editor's stored background colour,
 * using the bar's progress as alpha.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
     final CollageEditorActivity6 editor;

    OpacitySeekListener(CollageEditorActivity6 activity) {
         super();
        this.editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Alpha is expected in 0–255; e.g. backgroundColor 0xFFFF0000 with progress 128 gives
        // 0x80FF0000. The stored backgroundColor itself is left unchanged.
        this.editor.customEditText.setBackgroundColor(Color.argb(progress, Color.red(this.editor.backgroundColor), Color.green(this.editor.backgroundColor), Color.blue(this.editor.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
