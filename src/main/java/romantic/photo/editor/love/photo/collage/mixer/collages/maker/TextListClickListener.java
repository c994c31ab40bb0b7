package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class TextListClickListener implements View.OnClickListener {
    final TextEditActivity owner;

    TextListClickListener(TextEditActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        // Highlights only the font button; the other five revert to the default background.
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.colorButton.setBackgroundResource(R.drawable.text_font);
        owner.textureButton.setBackgroundResource(R.drawable.text_font);
        owner.fontButton.setBackgroundResource(R.color.color_text2);
        owner.alignButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        TextEditActivity.hideKeyboard(owner, owner.customEditText);
        // Shows the font grid and panel and hides the color and texture grids. A new adapter is
        // built on every click.
        owner.colorGrid.setVisibility(View.GONE);
        owner.textureGrid.setVisibility(View.GONE);
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.fontPanel.setVisibility(View.VISIBLE);
        owner.fontListAdapter = new FontListAdapter(owner ,R.layout.c9529, StickerData.ITEMS, owner);
        owner.fontGrid.setAdapter(owner.fontListAdapter);
    }
}
