/*
 * Turns the typed text into a sticker on the collage. Empty input only shows a toast. Otherwise
 * the text field is frozen, the tab highlights are reset and the keyboard is hidden. The field is
 * then captured as a bitmap, wrapped in a TransformableImage and added to collageView. Finally the
 * inline font dialog is dismissed.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener implements View.OnClickListener {
    final TextEditActivity owner;

    AddTextClickListener(TextEditActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        // The length check uses the raw text, so a field holding only spaces still counts as
        // non-empty and is added.
        if (owner.customEditText.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int[] size;
            TransformableImage image;
            owner.customEditText.setFocusableInTouchMode(false);
            owner.customEditText.setFocusable(false);
            owner.customEditText.clearFocus();
            // Only textDoneButton gets the highlight colour here; the other five tab buttons go
            // back to the default background.
            owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
            owner.toggleFontButton.setBackgroundResource(R.drawable.text_font);
            owner.toggleColorButton.setBackgroundResource(R.drawable.text_font);
            owner.toggleTextureButton.setBackgroundResource(R.drawable.text_font);
            owner.alignButton.setBackgroundResource(R.drawable.text_font);
            owner.textDoneButton.setBackgroundResource(R.color.color_text2);
            TextEditActivity.hideKeyboard(owner, owner.customEditText);
            // Drawing is turned off before the captured text is added as an item.
            owner.collageView.setDrawingEnabled(false);
            image = new TransformableImage(TextEditActivity.captureView(owner.customEditText), owner.getResources());
            owner.collageView.addItem(image);
            image.setClipEnabled(false);
            image.setFlipped(true);
            // The placement size is the collage image's width and height. For example, a 1080x1350
            // image gives size {1080, 1350}.
            size = new int[2];
            size[0] = owner.collageView.getImage().getWidth();
            size[1] = owner.collageView.getImage().getHeight();
            owner.collageView.placeSticker(owner, true, size);
            owner.collageView.invalidate();
            // Dismissing comes last, after the item is placed and the view invalidated.
            owner.inlineFontEditDialog.dismiss();
        }
    }
}
