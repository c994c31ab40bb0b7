package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class LayoutTabClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;

    LayoutTabClickListener(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    /**
     * Highlights the texture tab and shows only the texture grid, hiding the color grid, the font
     * grid and the font panel.
     */
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.colorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textureButton.setBackgroundResource(R.color.color_text2);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        this.activity.confirmButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.hideKeyboardFor(this.activity, this.activity.textEditor);
        this.activity.colorGrid.setVisibility(8);
        this.activity.textureGrid.setVisibility(0);
        this.activity.fontGrid.setVisibility(8);
        this.activity.fontPanel.setVisibility(8);
        // A new adapter over StickerData.items is created on each click.
        this.activity.textureAdapter = new TextureAdapter(this.activity, R.layout.c9529, StickerData.items, this.activity);
        this.activity.textureGrid.setAdapter(this.activity.textureAdapter);
    }
}
