/*
 * Click handler for the alignment button. It highlights that button and steps the editor's shared
 * counter field through three alignments, changing the text field's gravity and the button's icon
 * to match.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.Gravity;
import android.view.View;

class AlignmentToggleListener implements View.OnClickListener
{
	final CollageEditorActivity owner;
	
	AlignmentToggleListener(CollageEditorActivity owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		// Only the alignment button gets the color_text2 background. The other five tab buttons
		// are reset to text_font, so exactly one tab looks active.
		owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.fontButton.setBackgroundResource(R.drawable.text_font);
        owner.colorButton.setBackgroundResource(R.drawable.text_font);
        owner.textureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignmentButton.setBackgroundResource(R.color.color_text2);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
       
        // Cycles the text alignment: center -> left -> right -> center
        if(owner.counter == 1)
        {
            // Any counter value other than 1, 2 or 3 leaves the gravity and icon unchanged; only
            // the highlight changes.
            owner.counter = 2;
            owner.textEditor.setGravity(Gravity.LEFT);
            owner.alignmentButton.setImageResource(R.drawable.text_font_3);
        }
        
        else if(owner.counter == 2)
        {
            owner.counter = 3;
            owner.textEditor.setGravity(Gravity.RIGHT);
            owner.alignmentButton.setImageResource(R.drawable.text_font_4);
        }
        
        else if(owner.counter == 3)
        {
            owner.counter = 1;
            owner.textEditor.setGravity(Gravity.CENTER);
            owner.alignmentButton.setImageResource(R.drawable.text_font_2);
        }
	}
}
