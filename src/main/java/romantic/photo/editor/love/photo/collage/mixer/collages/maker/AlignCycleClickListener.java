/*
 * Handles a click on the align button of the text panel: it marks the align tab as selected and
 * steps the text edit's gravity to the next alignment, swapping the button icon to match. The
 * cycle position lives in the activity's alignmentState field, which this listener both reads and
 * writes.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.Gravity;
import android.view.View;

/** Cycles the text alignment between left, right, and center. */
class AlignCycleClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    AlignCycleClickListener(CollageEditorActivity3 collageEditorActivity) {
        activity = collageEditorActivity;
    }

    public void onClick(View v) {
        // All six tab buttons are reset to the plain text_font background and only alignButton
        // gets color_text2, so one tab looks selected. The other tab listeners repeat this pattern
        // with a different highlighted button.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.color.color_text2);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // alignmentState cycles 1 to 2 to 3 to 1, giving left, right, then center. Any other value
        // leaves gravity and icon unchanged.
        if (activity.alignmentState == 1) {
            activity.alignmentState = 2;
            activity.customEditText.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (activity.alignmentState == 2) {
            activity.alignmentState = 3;
            activity.customEditText.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (activity.alignmentState == 3) {
            activity.alignmentState = 1;
            activity.customEditText.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
