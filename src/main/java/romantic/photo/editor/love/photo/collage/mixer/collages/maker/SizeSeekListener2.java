/*
 * Seek bar listener that sets the collage view's brush size from the bar's progress, never going
 * below 10.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

class SizeSeekListener2 implements OnSeekBarChangeListener {
    final CollageEditorActivity6 activity;

    SizeSeekListener2(CollageEditorActivity6 collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress below 10 is raised to 10: a value of 3 gives brush size 10, while 25 passes
        // through unchanged.
        if (progress < 10) {
            progress = 10;
        }
        // pendingIndex keeps the clamped size on the activity as well as on the view.
        this.activity.pendingIndex = progress;
        this.activity.collageView.setBrushSize(this.activity.pendingIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
