/*
 * Turns the seek bar position into the collage brush size, storing it on the activity as
 * pendingIndex.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.widget.SeekBar;

class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity4 activity;

    SizeSeekBarListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values below 10 are raised to 10, so progress 3 gives brush size 10 while 25 passes
        // through unchanged.
        if (progress < 10) {
            progress = 10;
        }
        activity.pendingIndex = progress;
        activity.collageView.setBrushSize(activity.pendingIndex);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
