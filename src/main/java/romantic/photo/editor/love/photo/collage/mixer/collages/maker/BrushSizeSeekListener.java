/*
 * Seek bar listener that turns the bar's progress into the brush width for the collage view, with
 * a lower limit.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.widget.SeekBar;

class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoCollageActivity activity;

    BrushSizeSeekListener(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Clamps to a minimum of 10: progress 3 becomes 10, while 25 passes through unchanged. The
        // value is kept on the activity and then pushed to the collage view.
        if (progress < 10) {
            progress = 10;
        }
        this.activity.brushSize = progress;
        this.activity.collageView.setBrushSize(this.activity.brushSize);
    }
}
