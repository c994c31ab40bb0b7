/*
 * Turns seek bar progress into the collage view's brush size and keeps the applied value in the
 * activity's pendingIndex.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.widget.SeekBar;

class ValueSeekListener implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity activity;

    ValueSeekListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // the level never goes below 10
        activity.pendingIndex = progress < 10 ? 10 : progress;
        // For example, progress 3 gives size 10 and progress 40 gives 40. pendingIndex always
        // holds the last size sent to the view.
        activity.magicView.setBrushSize(activity.pendingIndex);
    }

}
