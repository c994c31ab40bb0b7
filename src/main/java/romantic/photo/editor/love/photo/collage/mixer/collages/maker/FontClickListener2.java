/*
 * Switches the text editor to its font tool. The font button gets the color_text2 highlight and
 * the other five tool buttons get text_font. The soft keyboard is hidden, and the font grid is
 * shown while the color grid, freeColorGrid and textColorPanel are hidden.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class FontClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    FontClickListener2(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.color.color_text2);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity2.hideKeyboard(editor, editor.customEditText);

        // Shows only the font grid, filled from editor.fontPaths. The FontAdapter kept in
        // textureAdapter is rebuilt on every click.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorPanel.setVisibility(View.GONE);
        // fontPaths is read again on each click, so any change to that list shows up the next time
        // this button is pressed; the editor is passed both as context and as the last argument.
        editor.textureAdapter = new FontAdapter(editor, R.layout.c9526, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.textureAdapter);
    }

}
