/*
 * On click, highlights textureButton and hides the keyboard. It shows the free color grid together
 * with colorLayout and hides the font and color grids.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class FontTabClickListener implements View.OnClickListener {

    final CollageEditorActivity5 textEditor;

    FontTabClickListener(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onClick(View v) {
        // Only textureButton gets color_text2, and the other five buttons are reset to text_font,
        // so a single highlight shows.
        this.textEditor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.fontButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.textureButton.setBackgroundResource(R.color.color_text2);
        this.textEditor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity5.hideKeyboard(this.textEditor, this.textEditor.textInput);
        this.textEditor.fontGrid.setVisibility(View.GONE);
        this.textEditor.colorGrid.setVisibility(View.GONE);
        this.textEditor.freeColorGrid.setVisibility(View.VISIBLE);
        this.textEditor.colorLayout.setVisibility(View.VISIBLE);
        // A new FontListAdapter over swatchItems with layout c9529 is built on every tap and
        // stored in freeColorAdapter before it is set on the grid.
        this.textEditor.freeColorAdapter = new FontListAdapter(this.textEditor, R.layout.c9529, StickerData.swatchItems, this.textEditor);
        this.textEditor.freeColorGrid.setAdapter(this.textEditor.freeColorAdapter);
    }
}
