/*
 * Turns seek bar movement into the editor's brush size, raising any value below 10 up to 10.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.widget.SeekBar;

class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity2 editor;

    SizeSeekListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress < 10) {
            progress = 10;
        }
        // The clamped value is also kept in pendingIndex: progress 4 gives 10, and progress 25
        // stays 25. Touch start and stop are ignored.
        editor.pendingIndex = progress;
        editor.collageView.setBrushSize(editor.pendingIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
