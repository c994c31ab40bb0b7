package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.widget.SeekBar;

/** Clamps the seek bar minimum at 10 before applying the y-offset. */
class ClampedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity3 activity;

    ClampedSeekBarListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values below 10 become 10, so the offset never drops under 10. For example, 3 gives 10
        // and 25 stays 25.
        int p = progress < 10 ? 10 : progress;
        activity.yOffset = p;
        activity.collageView.setBrushSize(activity.yOffset);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
