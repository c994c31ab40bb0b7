/*
 * Switches the text editor to its font panel. It highlights fontButton, hides the keyboard, shows
 * fontGrid and hides the color grid, the free color grid and colorLayout, then fills fontGrid with
 * a fresh FontAdapter.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ShowFirstPanelClickListener implements View.OnClickListener {

    final CollageEditorActivity5 textEditor;

    ShowFirstPanelClickListener(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onClick(View v) {
        // fontButton alone gets color_text2 and the other five buttons return to text_font, the
        // same one-highlight scheme the other tab listeners here use.
        this.textEditor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.fontButton.setBackgroundResource(R.color.color_text2);
        this.textEditor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity5.hideKeyboard(this.textEditor, this.textEditor.textInput);
        // After this tap only the font grid is visible among the three grids.
        this.textEditor.fontGrid.setVisibility(View.VISIBLE);
        this.textEditor.colorGrid.setVisibility(View.GONE);
        this.textEditor.freeColorGrid.setVisibility(View.GONE);
        this.textEditor.colorLayout.setVisibility(View.GONE);
        // A new FontAdapter over the editor's fontPaths, using layout c9526, is built on every
        // tap.
        this.textEditor.fontAdapter = new FontAdapter(this.textEditor, R.layout.c9526, this.textEditor.fontPaths, this.textEditor);
        this.textEditor.fontGrid.setAdapter(this.textEditor.fontAdapter);
    }
}
