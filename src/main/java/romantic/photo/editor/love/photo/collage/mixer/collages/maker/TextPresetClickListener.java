package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class TextPresetClickListener implements View.OnClickListener {
    final TextEditActivity owner;

    TextPresetClickListener(TextEditActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        // Highlights only the texture button.
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.colorButton.setBackgroundResource(R.drawable.text_font);
        owner.textureButton.setBackgroundResource(R.color.color_text2);
        owner.fontButton.setBackgroundResource(R.drawable.text_font);
        owner.alignButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        TextEditActivity.hideKeyboard(owner, owner.customEditText);
        // Shows the texture grid alone and hides the font panel. A new adapter is built on every
        // click.
        owner.colorGrid.setVisibility(View.GONE);
        owner.textureGrid.setVisibility(View.VISIBLE);
        owner.fontGrid.setVisibility(View.GONE);
        owner.fontPanel.setVisibility(View.GONE);
        owner.textureAdapter = new TextureAdapter(owner, R.layout.c9529, StickerData.ITEMS, owner);
        owner.textureGrid.setAdapter(owner.textureAdapter);
    }
}
