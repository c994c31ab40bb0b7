/*
 * Click handler that turns the text typed in the activity's edit field into a sticker on the
 * collage view. Empty text only shows a toast and stops. Otherwise the field loses focus, the
 * toolbar highlight moves to the done button, and the keyboard is hidden. Drawing is then turned
 * off, the rendered text is added as a new TransformableImage placed against the current image
 * size, and the text dialog is dismissed.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class AddTextClickListener3 implements OnClickListener {
    final CollageEditorActivity6 activity;

    AddTextClickListener3(CollageEditorActivity6 collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length string counts as empty, so text made only of spaces passes and
        // becomes a sticker.
        if (this.activity.customEditText.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.customEditText.setFocusableInTouchMode(false);
        this.activity.customEditText.setFocusable(false);
        this.activity.customEditText.clearFocus();
        this.activity.imgKeyboard.setBackgroundResource(R.drawable.text_font);
        this.activity.imgFont.setBackgroundResource(R.drawable.text_font);
        this.activity.imgColor.setBackgroundResource(R.drawable.text_font);
        this.activity.imgTexture.setBackgroundResource(R.drawable.text_font);
        this.activity.imgAlignment.setBackgroundResource(R.drawable.text_font);
        this.activity.imgTextDone.setBackgroundResource(R.color.color_text2);
        CollageEditorActivity6.hideKeyboard(this.activity, this.activity.customEditText);
        this.activity.collageView.setDrawingEnabled(false);
        // captureView renders the edit text into the image content of the new item.
        TransformableImage imgview = new TransformableImage(CollageEditorActivity6.captureView(this.activity.customEditText), this.activity.getResources());
        this.activity.collageView.addItem(imgview);
        imgview.setClipEnabled(false);
        imgview.setFlipped(true);
        // dim holds the width and height of the collage view's current image, which placeSticker
        // uses to position the new item.
        int[] dim = new int[]{this.activity.collageView.getImage().getWidth(), this.activity.collageView.getImage().getHeight()};
        this.activity.collageView.placeSticker(this.activity, true, dim);
        this.activity.collageView.invalidate();
        this.activity.textEditDialog.dismiss();
    }
}
