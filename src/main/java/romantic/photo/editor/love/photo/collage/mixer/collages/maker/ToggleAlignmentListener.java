/*
 * Click handler for the alignment tool. It highlights imgAlignment, resets the other five tool
 * backgrounds and advances the activity's alignmentState, setting customEditText's gravity and the
 * icon to match.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

class ToggleAlignmentListener implements OnClickListener {
    final CollageEditorActivity6 activity;

    ToggleAlignmentListener(CollageEditorActivity6 collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // The highlight reset runs before the state check, so even an out-of-range state still
        // marks imgAlignment as active.
        this.activity.imgKeyboard.setBackgroundResource(R.drawable.text_font);
        this.activity.imgFont.setBackgroundResource(R.drawable.text_font);
        this.activity.imgColor.setBackgroundResource(R.drawable.text_font);
        this.activity.imgTexture.setBackgroundResource(R.drawable.text_font);
        this.activity.imgAlignment.setBackgroundResource(R.color.color_text2);
        this.activity.imgTextDone.setBackgroundResource(R.drawable.text_font);
        // alignmentState cycles 1 to 2 to 3 to 1, giving left, right and center. Any other value
        // leaves the gravity and icon unchanged.
        if (this.activity.alignmentState == 1) {
            this.activity.alignmentState = 2;
            // After each click the state names the alignment that the next click will apply: state
            // 1 applies LEFT and stores 2, so the following tap gives RIGHT.
            this.activity.customEditText.setGravity(Gravity.LEFT);
            this.activity.imgAlignment.setImageResource(R.drawable.text_font_3);
        } else if (this.activity.alignmentState == 2) {
            this.activity.alignmentState = 3;
            this.activity.customEditText.setGravity(Gravity.RIGHT);
            this.activity.imgAlignment.setImageResource(R.drawable.text_font_4);
        } else if (this.activity.alignmentState == 3) {
            this.activity.alignmentState = 1;
            this.activity.customEditText.setGravity(Gravity.CENTER);
            this.activity.imgAlignment.setImageResource(R.drawable.text_font_2);
        }
    }
}
