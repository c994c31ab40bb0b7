/*
 * Switches the text editor to its font tab. It resets the other tab highlights, hides the keyboard
 * and shows the font grid alone, filled by a FontAdapter with layout c9526.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class TextTemplateClickListener implements View.OnClickListener {
    final TextEditActivity owner;

    TextTemplateClickListener(TextEditActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        // Highlights only the font tab.
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.toggleFontButton.setBackgroundResource(R.color.color_text2);
        owner.toggleColorButton.setBackgroundResource(R.drawable.text_font);
        owner.toggleTextureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        TextEditActivity.hideKeyboard(owner, owner.customEditText);
        // Shows the font grid alone, backed by owner.fontPaths. A new adapter is built on every
        // click.
        owner.fontGridView.setVisibility(View.VISIBLE);
        owner.colorGridView.setVisibility(View.GONE);
        owner.freeColorGrid.setVisibility(View.GONE);
        owner.colorSelectPanel.setVisibility(View.GONE);
        // The FontAdapter is stored in owner.colorAdapter, and owner is passed as both its first
        // and last argument.
        owner.colorAdapter = new FontAdapter(owner, R.layout.c9526, owner.fontPaths, owner);
        owner.fontGridView.setAdapter(owner.colorAdapter);
    }
}
