package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class TextTemplateClickListener implements View.OnClickListener {
    final TextEditActivity owner;

    TextTemplateClickListener(TextEditActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        // Highlights only the color button.
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.colorButton.setBackgroundResource(R.color.color_text2);
        owner.textureButton.setBackgroundResource(R.drawable.text_font);
        owner.fontButton.setBackgroundResource(R.drawable.text_font);
        owner.alignButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        TextEditActivity.hideKeyboard(owner, owner.customEditText);
        // Shows the color grid alone, backed by owner.colors. A new adapter is built on every
        // click.
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.textureGrid.setVisibility(View.GONE);
        owner.fontGrid.setVisibility(View.GONE);
        owner.fontPanel.setVisibility(View.GONE);
        owner.colorAdapter = new ColorAdapter(owner, R.layout.c9526, owner.colors, owner);
        owner.colorGrid.setAdapter(owner.colorAdapter);
    }
}
