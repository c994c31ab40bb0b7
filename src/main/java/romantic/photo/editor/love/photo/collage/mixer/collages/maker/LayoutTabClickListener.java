package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class LayoutTabClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;

    LayoutTabClickListener(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    /**
     * Highlights the text colour tab and shows only the text colour grid, hiding the font grid, the
     * background grid and its opacity panel.
     */
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.colorButton.setBackgroundResource(R.color.color_text2);
        this.activity.textureButton.setBackgroundResource(R.drawable.text_font);
        this.activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        this.activity.confirmButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.hideKeyboardFor(this.activity, this.activity.textEditor);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.colorPickerGrid.setVisibility(View.GONE);
        this.activity.textColorLayout.setVisibility(View.GONE);
        // A new adapter over StickerData.colors is created on each click.
        this.activity.textureAdapter = new TextColorAdapter(this.activity, R.layout.c9529, StickerData.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.textureAdapter);
    }
}
