package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class FontStyleClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;

    FontStyleClickListener(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    /**
     * Highlights the font tab, resets the others and shows the font grid and panel in place of the
     * color and texture grids.
     */
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.colorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textureButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.color.color_text2);
        this.activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        this.activity.confirmButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.hideKeyboardFor(this.activity, this.activity.textEditor);
        // Visibility 8 is GONE and 0 is VISIBLE.
        this.activity.colorGrid.setVisibility(8);
        this.activity.textureGrid.setVisibility(8);
        this.activity.fontGrid.setVisibility(0);
        this.activity.fontPanel.setVisibility(0);
        // A fresh adapter is built on every click.
        this.activity.fontAdapter = new FontListAdapter(this.activity, R.layout.c9529, StickerData.items, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
