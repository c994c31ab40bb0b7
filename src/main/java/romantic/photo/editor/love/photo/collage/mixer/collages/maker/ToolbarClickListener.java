/*
 * Click handler that reloads the editor's sticker adapter with the items held in StickerData.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ToolbarClickListener implements View.OnClickListener
{
	final CollageEditorActivity owner;
	
	ToolbarClickListener(CollageEditorActivity owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v)
	{
		owner.stickerAdapter.setItems(StickerData.items);
	}
}
