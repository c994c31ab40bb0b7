/*
 * Click handler that highlights the texture button and hides the keyboard. It then shows the free
 * colour grid and the text colour layout, and gives that grid a new FontListAdapter over
 * StickerData.list.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class FontTabListener implements View.OnClickListener
{
	final CollageEditorActivity owner;
	
	FontTabListener(CollageEditorActivity owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v)
    {
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.fontButton.setBackgroundResource(R.drawable.text_font);
        owner.colorButton.setBackgroundResource(R.drawable.text_font);
        owner.textureButton.setBackgroundResource(R.color.color_text2);
        owner.alignmentButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboardFor(owner, owner.textEditor);
        // The font and colour grids are hidden, so the free colour grid is the only grid showing.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.freeColorGrid.setVisibility(View.VISIBLE);
        owner.textColorLayout.setVisibility(View.VISIBLE);
        // Each click creates a new adapter in fontAdapter, which replaces the previous one.
        owner.fontAdapter = new FontListAdapter(owner, R.layout.c9529, StickerData.list, owner);
        owner.freeColorGrid.setAdapter(owner.fontAdapter);
    }
}
