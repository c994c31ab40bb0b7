/*
 * Click handler that highlights the font button, hides the keyboard, shows only the font grid and
 * fills it with a new FontAdapter over the editor's font paths.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ColorTabListener implements View.OnClickListener
{
	final CollageEditorActivity owner;
	
	ColorTabListener(CollageEditorActivity owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v)
    {
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.fontButton.setBackgroundResource(R.color.color_text2);
        owner.colorButton.setBackgroundResource(R.drawable.text_font);
        owner.textureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignmentButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboardFor(owner, owner.textEditor);
        // Afterwards only one of the three grids is visible, and the text colour layout is hidden.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.freeColorGrid.setVisibility(View.GONE);
        owner.textColorLayout.setVisibility(View.GONE);
        // Each click builds a fresh adapter, stores it in colorAdapter and replaces the previous
        // one.
        owner.colorAdapter = new FontAdapter(owner, R.layout.c9526, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.colorAdapter);
    }
}
