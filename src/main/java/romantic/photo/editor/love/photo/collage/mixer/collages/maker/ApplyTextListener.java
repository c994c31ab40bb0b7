/*
 * Click handler for the done button. Empty text only shows a toast. Otherwise it freezes the text
 * field, turns it into a bitmap, adds that bitmap to the magic view as a new item, places it and
 * closes the text dialog.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.Toast;

class ApplyTextListener implements View.OnClickListener
{
	final CollageEditorActivity owner;
	
	ApplyTextListener(CollageEditorActivity owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		// Only zero length is rejected, so text made only of spaces is accepted.
		if(owner.textEditor.getText().toString().length() == 0)
        {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
		
        else
        {
            // Focus is removed and the keyboard hidden before the field is captured and the dialog
            // is dismissed.
            owner.textEditor.setFocusableInTouchMode(false);
            owner.textEditor.setFocusable(false);
            owner.textEditor.clearFocus();
            owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
            owner.fontButton.setBackgroundResource(R.drawable.text_font);
            owner.colorButton.setBackgroundResource(R.drawable.text_font);
            owner.textureButton.setBackgroundResource(R.drawable.text_font);
            owner.alignmentButton.setBackgroundResource(R.drawable.text_font);
            owner.textDoneButton.setBackgroundResource(R.color.color_text2);
            CollageEditorActivity.hideKeyboardFor(owner, owner.textEditor);
            owner.magicView.setDrawingEnabled(false);
            // The bitmap is made from the text editor view itself, so the item shows the text as
            // currently styled in the dialog.
            TransformableImage textImage = new TransformableImage(CollageEditorActivity.getViewBitmap(owner.textEditor), owner.getResources());
            owner.magicView.addItem(textImage);
            textImage.setClipEnabled(false);
            textImage.setFlipped(true);
            // The item is placed using the size of the magic view's current image, given as width
            // then height.
            int[] imageSize = { owner.magicView.getImage().getWidth(), owner.magicView.getImage().getHeight() };
            owner.magicView.placeSticker(owner, true, imageSize);
            owner.magicView.invalidate();
            owner.textDialog.dismiss();
        }
	}
}
