/*
 * Click handler that turns the typed text into a collage sticker. Empty text only shows a toast.
 * Otherwise it locks and unfocuses the editor, highlights the confirm tab, hides the keyboard and
 * stops drawing on the collage. It then captures the editor as a bitmap, adds it as a
 * TransformableImage, places it within the collage image's size and closes the text dialog.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;

    TextConfirmClickListener(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    public void onClick(View v) {
        // Whitespace-only text has a nonzero length and so passes this check.
        if (this.activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is disabled before clearFocus so the editor cannot take focus back and reopen the
        // keyboard while it is captured.
        this.activity.textEditor.setFocusableInTouchMode(false);
        this.activity.textEditor.setFocusable(false);
        this.activity.textEditor.clearFocus();
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.colorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textureButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        this.activity.confirmButton.setBackgroundResource(R.color.color_text2);
        PhotoCollageActivity.hideKeyboardFor(this.activity, this.activity.textEditor);
        // Drawing is turned off so touches on the collage act on the new sticker rather than
        // painting.
        this.activity.collageView.setDrawingEnabled(false);
        // The capture happens after focus and keyboard changes, so the bitmap shows the editor as
        // it currently looks, background and alignment included.
        final TransformableImage ci = new TransformableImage(PhotoCollageActivity.captureView(this.activity.textEditor), this.activity.getResources());
        this.activity.collageView.addItem(ci);
        ci.setClipEnabled(false);
        ci.setFlipped(true);
        // The collage image's width and height become the size limit used when placing the
        // sticker, so the collage view must already hold an image.
        int[] maxSize = new int[]{this.activity.collageView.getImage().getWidth(), this.activity.collageView.getImage().getHeight()};
        this.activity.collageView.placeSticker(this.activity, true, maxSize);
        this.activity.collageView.invalidate();
        // The dialog closes only after the sticker is added and the view redrawn.
        this.activity.textDialog.dismiss();
    }
}
