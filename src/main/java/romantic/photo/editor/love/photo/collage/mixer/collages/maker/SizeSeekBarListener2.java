/*
 * Turns seek bar progress into the brush size of magicView, with a floor of 10.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.widget.SeekBar;

class SizeSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity5 textEditor;

    SizeSeekBarListener2(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int i;
        // Values below 10 are raised: progress 4 gives size 10, while progress 25 stays 25.
        if (progress < 10) {
            i = 10;
        } else {
            i = progress;
        }
        // The clamped value is kept in pendingIndex and then passed to setBrushSize.
        this.textEditor.pendingIndex = i;
        this.textEditor.magicView.setBrushSize(this.textEditor.pendingIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
