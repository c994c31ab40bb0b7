package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacityChangeListener implements SeekBar.OnSeekBarChangeListener {
   final TextEditActivity host;
   
   OpacityChangeListener(final TextEditActivity host) {
      this.host = host;
   }
   
   @Override
   public void onProgressChanged(final SeekBar seekBar,
         final int progress, final boolean fromUser) {
      // Progress becomes the alpha channel while red, green and blue come from
      // backgroundColor, e.g. progress 128 gives roughly half opacity.
      this.host.customEditText.setBackgroundColor(Color.argb(progress,
         Color.red(this.host.backgroundColor),
         Color.green(this.host.backgroundColor),
         Color.blue(this.host.backgroundColor)));
   }
   
   @Override
   public void onStartTrackingTouch(final SeekBar seekBar) {
   }
   
   @Override
   public void onStopTrackingTouch(final SeekBar seekBar) {
   }
}
