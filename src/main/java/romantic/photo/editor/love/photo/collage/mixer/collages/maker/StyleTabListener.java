/*
 * Click handler that highlights the colour button and hides the keyboard. It then shows only the
 * colour grid and gives it a new TextColorAdapter over StickerData.list.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class StyleTabListener implements View.OnClickListener
{
	final CollageEditorActivity owner;
	
	StyleTabListener(CollageEditorActivity owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v)
    {
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.fontButton.setBackgroundResource(R.drawable.text_font);
        owner.colorButton.setBackgroundResource(R.color.color_text2);
        owner.textureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignmentButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboardFor(owner, owner.textEditor);
        // The font grid, the free colour grid and the text colour layout are hidden, so only the
        // colour grid is showing.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.freeColorGrid.setVisibility(View.GONE);
        owner.textColorLayout.setVisibility(View.GONE);
        // Each click stores a new adapter in textureAdapter, replacing the previous one.
        owner.textureAdapter = new TextColorAdapter(owner, R.layout.c9529, StickerData.list, owner);
        owner.colorGrid.setAdapter(owner.textureAdapter);
    }
}
