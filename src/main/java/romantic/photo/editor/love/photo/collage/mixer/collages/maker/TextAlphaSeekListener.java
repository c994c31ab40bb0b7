/*
 * Seek bar listener that sets the text editor's background to the stored background color at the
 * bar's alpha.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.widget.SeekBar;

class TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoCollageActivity activity;

    TextAlphaSeekListener(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used as the alpha and must lie within 0 to 255. The stored color's own alpha
        // is ignored. Example: textBgColor 0xFF336699 with progress 128 gives 0x80336699.
        this.activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBgColor), Color.green(this.activity.textBgColor), Color.blue(this.activity.textBgColor)));
    }
}
