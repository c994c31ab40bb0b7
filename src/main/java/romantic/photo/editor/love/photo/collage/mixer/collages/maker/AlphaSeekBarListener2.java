/*
 * Applies a seek bar's progress as the alpha of the text edit background, keeping the RGB channels
 * of the activity's backgroundColor.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.widget.SeekBar;

/** Adjusts text edit background alpha. */
class AlphaSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity3 activity;

    AlphaSeekBarListener2(CollageEditorActivity3 collageEditorActivity) {
        activity = collageEditorActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress feeds Color.argb directly as alpha, so the seek bar range must stay within 0 to
        // 255. For example, progress 128 over red gives a half-transparent red. The alpha of
        // backgroundColor itself is discarded.
        activity.customEditText.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
