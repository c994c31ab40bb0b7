/*
 * Lets a seek bar set the opacity of the text editor's background while keeping the colour last
 * stored in textBackgroundColor.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity activity;

    AlphaSeekListener(CollageEditorActivity activity) {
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
        // The progress is used as the alpha and the red, green and blue come from the stored
        // colour, whose own alpha is dropped. Color.argb takes alpha in 0..255, so progress 128
        // over a stored red gives half-transparent red.
        activity.textEditor.setBackgroundColor(Color.argb(progress,
                Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor),
                Color.blue(activity.textBackgroundColor)));
    }

}
