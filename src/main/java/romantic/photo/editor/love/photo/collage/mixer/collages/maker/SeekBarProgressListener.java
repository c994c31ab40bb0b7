/*
 * Maps seek bar progress to the collage brush size with a floor of 10, and keeps the value in
 * owner.yOffset.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

class SeekBarProgressListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    final TextEditActivity owner;

    SeekBarProgressListener(TextEditActivity ref) {
        this.owner = ref;
    }
    @Override
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        int i;
        // For example, progress 4 gives size 10 and progress 25 gives 25. Changes apply whether or
        // not they came from the user.
        if (progress < 10) {
            i = 10;
        } else {
            i = progress;
        }
        owner.yOffset = i;
        owner.collageView.setBrushSize(owner.yOffset);
    }

    @Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {

    }
}
