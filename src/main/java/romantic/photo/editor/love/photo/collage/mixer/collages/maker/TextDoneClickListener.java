/*
 * Finishes text entry. An empty field only shows a Please Add Text toast. Otherwise the field is
 * frozen, the done button highlighted and the keyboard hidden, and the field is rendered to a
 * bitmap that is added to the collage as a new item before the text dialog closes.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.Toast;

class TextDoneClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    TextDoneClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Whitespace counts as text; only a length of exactly 0 is rejected.
        if (editor.customEditText.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            editor.customEditText.setFocusableInTouchMode(false);
            editor.customEditText.setFocusable(false);
            editor.customEditText.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
            editor.fontButton.setBackgroundResource(R.drawable.text_font);
            editor.colorButton.setBackgroundResource(R.drawable.text_font);
            editor.textureButton.setBackgroundResource(R.drawable.text_font);
            editor.alignButton.setBackgroundResource(R.drawable.text_font);
            editor.doneButton.setBackgroundResource(R.color.color_text2);
            CollageEditorActivity2.hideKeyboard(editor, editor.customEditText);
            // Drawing on collageView is switched off before the text bitmap is added as an item.
            editor.collageView.setDrawingEnabled(false);
            TransformableImage mTransformableImage = new TransformableImage(CollageEditorActivity2.viewToBitmap(editor.customEditText), editor.getResources());
            editor.collageView.addItem(mTransformableImage);
            // The clip and flip flags are set after addItem, on the same object the view now
            // holds.
            mTransformableImage.setClipEnabled(false);
            mTransformableImage.setFlipped(true);
            // placeSticker receives the editor, true, and the current image's width and height as
            // a two-element array, so getImage must be non-null at this point.
            editor.collageView.placeSticker(editor, true, new int[]{editor.collageView.getImage().getWidth(), editor.collageView.getImage().getHeight()});
            editor.collageView.invalidate();
            editor.textDialog.dismiss();
        }
    }
}
