package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.Gravity;
import android.view.View;

class AlignToggleClickListener implements View.OnClickListener {

    final CollageEditorActivity5 textEditor;

    AlignToggleClickListener(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onClick(View v) {
        // Tapping always moves the highlight to alignButton, even when alignmentState holds an
        // unexpected value.
        this.textEditor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.fontButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.alignButton.setBackgroundResource(R.color.color_text2);
        this.textEditor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // Cycles the text alignment: center -> left -> right -> center
        if (this.textEditor.alignmentState == 1) {
            // alignmentState stores the alignment state, 1, 2 or 3. Any other value leaves the gravity
            // and the icon unchanged.
            this.textEditor.alignmentState = 2;
            this.textEditor.textInput.setGravity(Gravity.LEFT);
            // The icon shows the alignment now in effect and must stay paired with the gravity set
            // just before it.
            this.textEditor.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (this.textEditor.alignmentState == 2) {
            this.textEditor.alignmentState = 3;
            this.textEditor.textInput.setGravity(Gravity.RIGHT);
            this.textEditor.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (this.textEditor.alignmentState == 3) {
            this.textEditor.alignmentState = 1;
            this.textEditor.textInput.setGravity(Gravity.CENTER);
            this.textEditor.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
