package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class FontStyleClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;

    FontStyleClickListener(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    /**
     * Highlights the background tab, resets the others and shows the background colour grid and its
     * opacity panel in place of the font and text colour grids.
     */
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.colorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textureButton.setBackgroundResource(R.color.color_text2);
        this.activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        this.activity.confirmButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.hideKeyboardFor(this.activity, this.activity.textEditor);
        // Visibility 8 is GONE and 0 is VISIBLE.
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.colorPickerGrid.setVisibility(View.VISIBLE);
        this.activity.textColorLayout.setVisibility(View.VISIBLE);
        // A fresh adapter is built on every click.
        this.activity.fontAdapter = new FontListAdapter(this.activity, R.layout.c9529, StickerData.colors, this.activity);
        this.activity.colorPickerGrid.setAdapter(this.activity.fontAdapter);
    }
}
