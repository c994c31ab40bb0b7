/*
 * Handles the align button of the text editor. The button gets the color_text2 highlight and the
 * five other tool buttons get text_font. It then steps the editor's shared stepCount through a
 * three-state cycle that sets the text field's gravity and the button's icon.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.Gravity;
import android.view.View;

class AlignClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    AlignClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.color.color_text2);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);

        // The cycle is 1 to 2 (left, text_font_3), 2 to 3 (right, text_font_4) and 3 to 1 (center,
        // text_font_2); any other stepCount value leaves the gravity and icon unchanged.
        if (editor.stepCount == 1) {
            editor.stepCount = 2;
            editor.customEditText.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (editor.stepCount == 2) {
            editor.stepCount = 3;
            editor.customEditText.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (editor.stepCount == 3) {
            editor.stepCount = 1;
            editor.customEditText.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
