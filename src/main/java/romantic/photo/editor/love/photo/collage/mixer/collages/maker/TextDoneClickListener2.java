/*
 * Turns the typed text into a collage sticker. After rejecting empty input, it locks the text
 * edit, marks the done tab and captures the edit view as a bitmap. That bitmap is wrapped in a
 * TransformableImage, added to the collage view and placed using the base image's size. The dialog
 * is closed last.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

/** Handles the text dialog's Done button: turns the edited text into a sticker on the collage. */
class TextDoneClickListener2 implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    TextDoneClickListener2(CollageEditorActivity3 collageEditorActivity) {
        activity = collageEditorActivity;
    }

    public void onClick(View v) {
        // Empty text shows a toast and returns early, so no sticker is made and the dialog stays
        // open.
        if (activity.customEditText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // The edit is made non-focusable and cleared of focus before the view is captured further
        // down.
        activity.customEditText.setFocusableInTouchMode(false);
        activity.customEditText.setFocusable(false);
        activity.customEditText.clearFocus();
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.color.color_text2);
        CollageEditorActivity3.hideKeyboard(activity, activity.customEditText);
        activity.collageView.setDrawingEnabled(false);
        // The capture takes the edit as it looks now, including the gravity, colors and font set
        // by the other tab listeners.
        Bitmap b = CollageEditorActivity3.captureView(activity.customEditText);
        final TransformableImage sticker = new TransformableImage(b, activity.getResources());
        activity.collageView.addItem(sticker);
        sticker.setClipEnabled(false);
        sticker.setFlipped(true);
        // Width and height of the collage view's current image, which must be non-null at this
        // point or getWidth throws.
        int[] wh = {activity.collageView.getImage().getWidth(), activity.collageView.getImage().getHeight()};
        activity.collageView.placeSticker(activity, true, wh);
        activity.collageView.invalidate();
        activity.textDialog.dismiss();
    }
}
