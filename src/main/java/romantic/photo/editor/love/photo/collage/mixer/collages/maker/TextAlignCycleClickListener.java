package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.Gravity;
import android.view.View;

class TextAlignCycleClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;

    TextAlignCycleClickListener(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    /**
     * Highlights the alignment tab and steps the alignment cycle 1 to 2 to 3 and back to 1.
     */
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.colorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textureButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.alignmentButton.setBackgroundResource(R.color.color_text2);
        this.activity.confirmButton.setBackgroundResource(R.drawable.text_font);
        // Any state outside 1..3 matches no branch, so alignment and icon stay unchanged and the
        // cycle never starts.
        if (this.activity.alignmentState == 1) {
            this.activity.alignmentState = 2;
            // Gravity 3 is LEFT, 5 is RIGHT and 17 is CENTER.
            this.activity.textEditor.setGravity(Gravity.LEFT);
            this.activity.alignmentButton.setImageResource(R.drawable.text_font_3);
        } else if (this.activity.alignmentState == 2) {
            this.activity.alignmentState = 3;
            this.activity.textEditor.setGravity(Gravity.RIGHT);
            this.activity.alignmentButton.setImageResource(R.drawable.text_font_4);
        } else if (this.activity.alignmentState == 3) {
            this.activity.alignmentState = 1;
            this.activity.textEditor.setGravity(Gravity.CENTER);
            this.activity.alignmentButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
