/*
 * Switches the text editor to its text colour tab. It resets the tab highlights, hides the
 * keyboard and shows only the colour grid, filled by a TextColorAdapter over StickerData.ITEMS
 * with layout c9529.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class TextPresetClickListener implements View.OnClickListener {
    final TextEditActivity owner;

    TextPresetClickListener(TextEditActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        // Highlights only the text colour tab.
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.toggleFontButton.setBackgroundResource(R.drawable.text_font);
        owner.toggleColorButton.setBackgroundResource(R.color.color_text2);
        owner.toggleTextureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // The keyboard is hidden through the static helper, using the edit text that owns it.
        TextEditActivity.hideKeyboard(owner, owner.customEditText);
        // Shows the text colour grid alone and hides the opacity panel. A new adapter is built on
        // every click.
        owner.fontGridView.setVisibility(View.GONE);
        owner.colorGridView.setVisibility(View.VISIBLE);
        owner.freeColorGrid.setVisibility(View.GONE);
        owner.colorSelectPanel.setVisibility(View.GONE);
        // The new adapter is kept in owner.textureGridAdapter, and owner is passed as both its
        // first and last argument.
        owner.textureGridAdapter = new TextColorAdapter(owner, R.layout.c9529, StickerData.ITEMS, owner);
        owner.colorGridView.setAdapter(owner.textureGridAdapter);
    }
}
