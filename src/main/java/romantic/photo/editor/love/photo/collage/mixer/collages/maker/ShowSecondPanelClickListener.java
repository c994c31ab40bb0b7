/*
 * Switches the text editor to its color panel. It highlights colorButton, hides the keyboard,
 * leaves colorGrid as the only visible one of the three grids and hides colorLayout.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ShowSecondPanelClickListener implements View.OnClickListener {

    final CollageEditorActivity5 textEditor;

    ShowSecondPanelClickListener(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onClick(View v) {
        this.textEditor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.fontButton.setBackgroundResource(R.drawable.text_font);
        // colorButton alone is set to color_text2, and the five other buttons go back to
        // text_font.
        this.textEditor.colorButton.setBackgroundResource(R.color.color_text2);
        this.textEditor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.alignButton.setBackgroundResource(R.drawable.text_font);
        this.textEditor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity5.hideKeyboard(this.textEditor, this.textEditor.textInput);
        this.textEditor.fontGrid.setVisibility(View.GONE);
        this.textEditor.colorGrid.setVisibility(View.VISIBLE);
        this.textEditor.freeColorGrid.setVisibility(View.GONE);
        // colorLayout is hidden here, whereas the free color tab shows it together with
        // freeColorGrid.
        this.textEditor.colorLayout.setVisibility(View.GONE);
        // A new TextColorAdapter over swatchItems replaces the previous adapter on every tap.
        this.textEditor.colorAdapter = new TextColorAdapter(this.textEditor, R.layout.c9529, StickerData.swatchItems, this.textEditor);
        // The grid gets the adapter built just above, so any earlier colorAdapter is no longer
        // attached.
        this.textEditor.colorGrid.setAdapter(this.textEditor.colorAdapter);
    }
}
