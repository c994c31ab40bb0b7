/*
 * Switches the text editor to its texture tool. The texture button gets the color_text2 highlight
 * and the other five tool buttons get text_font. The keyboard is hidden, the font and color grids
 * are hidden, and freeColorGrid and textColorPanel are shown.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class TextureClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    TextureClickListener2(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.color.color_text2);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity2.hideKeyboard(editor, editor.customEditText);

        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.VISIBLE);
        editor.textColorPanel.setVisibility(View.VISIBLE);
        // This is the only tool listener that shows textColorPanel. A new FontListAdapter over
        // StickerData.ALL, using the same c9529 layout as the color tool, is built on each click.
        editor.freeColorAdapter = new FontListAdapter(editor, R.layout.c9529, StickerData.ALL, editor);
        editor.freeColorGrid.setAdapter(editor.freeColorAdapter);
    }
}
