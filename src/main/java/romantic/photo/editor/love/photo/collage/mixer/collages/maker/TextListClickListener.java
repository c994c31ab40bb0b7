package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class TextListClickListener implements View.OnClickListener {
    final TextEditActivity owner;

    TextListClickListener(TextEditActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        // Highlights only the background tab; the other five revert to the default background.
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.toggleFontButton.setBackgroundResource(R.drawable.text_font);
        owner.toggleColorButton.setBackgroundResource(R.drawable.text_font);
        owner.toggleTextureButton.setBackgroundResource(R.color.color_text2);
        owner.alignButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        TextEditActivity.hideKeyboard(owner, owner.customEditText);
        // Shows the background colour grid and its opacity panel and hides the font and text colour
        // grids. A new adapter is built on every click.
        owner.fontGridView.setVisibility(View.GONE);
        owner.colorGridView.setVisibility(View.GONE);
        owner.freeColorGrid.setVisibility(View.VISIBLE);
        owner.colorSelectPanel.setVisibility(View.VISIBLE);
        owner.fontListAdapter = new FontListAdapter(owner ,R.layout.c9529, StickerData.ITEMS, owner);
        owner.freeColorGrid.setAdapter(owner.fontListAdapter);
    }
}
