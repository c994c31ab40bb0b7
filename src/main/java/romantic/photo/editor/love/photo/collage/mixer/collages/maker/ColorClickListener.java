/*
 * Switches the text editor to its color tool. The color button gets the color_text2 highlight and
 * the other five tool buttons get text_font. The soft keyboard is hidden through the editor's
 * static hideKeyboard, and then the visible panel is swapped.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ColorClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    ColorClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        // Each of the shown tool listeners repaints all six buttons, so only the button just
        // pressed keeps the color_text2 background.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.color.color_text2);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity2.hideKeyboard(editor, editor.customEditText);

        // Shows only the color grid. The adapter kept in fontAdapter is a TextColorAdapter, rebuilt
        // on every click.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorPanel.setVisibility(View.GONE);
        editor.fontAdapter = new TextColorAdapter(editor, R.layout.c9529, StickerData.ALL, editor);
        editor.colorGrid.setAdapter(editor.fontAdapter);
    }
}
