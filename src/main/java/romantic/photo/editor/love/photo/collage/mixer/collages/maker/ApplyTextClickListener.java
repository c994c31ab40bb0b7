/*
 * Turns the typed text into a sticker. It snapshots the text field, adds the snapshot to magicView
 * as a TransformableImage, places it and closes the text dialog, while empty input only shows a
 * toast.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener {

    final CollageEditorActivity5 textEditor;

    ApplyTextClickListener(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onClick(View v) {
        // An empty field stops here and leaves focus, the keyboard, the dialog and magicView
        // unchanged.
        if (this.textEditor.textInput.getText().toString().length() == 0) {
            Toast.makeText(this.textEditor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is removed, the done button is highlighted and the keyboard is hidden before
        // captureView snapshots the field.
        this.textEditor.textInput.setFocusableInTouchMode(false);
        this.textEditor.textInput.setFocusable(false);
        this.textEditor.textInput.clearFocus();
        this.textEditor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.fontButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.textDoneButton.setBackgroundResource(R.color.color_text2);
        CollageEditorActivity5.hideKeyboard(this.textEditor, this.textEditor.textInput);
        // Drawing is switched off on magicView before the new item is added.
        this.textEditor.magicView.setDrawingEnabled(false);
        TransformableImage textImage = new TransformableImage(CollageEditorActivity5.captureView(this.textEditor.textInput), this.textEditor.getResources());
        this.textEditor.magicView.addItem(textImage);
        textImage.setClipEnabled(false);
        textImage.setFlipped(true);
        // placeSticker gets the current image's width and height, so magicView.getImage() must be
        // non-null here.
        this.textEditor.magicView.placeSticker(this.textEditor, true, new int[]{this.textEditor.magicView.getImage().getWidth(), this.textEditor.magicView.getImage().getHeight()});
        this.textEditor.magicView.invalidate();
        this.textEditor.textDialog.dismiss();
    }
}
