/*
 * Cycles the text field's alignment on each tap of the align tab, and highlights that tab alone.
 * owner.alignment holds the state: 1 goes to 2 (left), 2 to 3 (right) and 3 back to 1 (centre).
 * The align button icon changes with each step.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener implements View.OnClickListener {
    final TextEditActivity owner;

    TextAlignClickListener(TextEditActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.toggleFontButton.setBackgroundResource(R.drawable.text_font);
        owner.toggleColorButton.setBackgroundResource(R.drawable.text_font);
        owner.toggleTextureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignButton.setBackgroundResource(R.color.color_text2);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // Starting from 1, three taps give left, right, then centre. A value outside 1 to 3
        // matches no branch, so nothing changes but the highlights.
        if (owner.alignment == 1) {
            owner.alignment = 2;
            owner.customEditText.setGravity(Gravity.LEFT);
            owner.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (owner.alignment == 2) {
            owner.alignment = 3;
            owner.customEditText.setGravity(Gravity.RIGHT);
            owner.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (owner.alignment == 3) {
            owner.alignment = 1;
            owner.customEditText.setGravity(Gravity.CENTER);
            owner.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
