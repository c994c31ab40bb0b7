/*
 * Changes how opaque the text box background is as the seek bar moves, keeping the activity's
 * chosen background color and replacing only its alpha.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener3 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity4 activity;

    AlphaSeekBarListener3(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress value is used as the alpha channel as it stands, so at progress 128 a red
        // textBackgroundColor becomes a half-transparent red.
        this.activity.customEditText.setBackgroundColor(Color.argb(progress,
                Color.red(this.activity.textBackgroundColor),
                Color.green(this.activity.textBackgroundColor),
                Color.blue(this.activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
