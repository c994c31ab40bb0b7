package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ListTabClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;

    ListTabClickListener(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    /**
     * Highlights the color tab and shows only the color grid, hiding the texture grid, the font
     * grid and the font panel.
     */
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.colorButton.setBackgroundResource(R.color.color_text2);
        this.activity.textureButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        this.activity.confirmButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.hideKeyboardFor(this.activity, this.activity.textEditor);
        this.activity.colorGrid.setVisibility(0);
        this.activity.textureGrid.setVisibility(8);
        this.activity.fontGrid.setVisibility(8);
        this.activity.fontPanel.setVisibility(8);
        // The adapter is rebuilt from the activity's colorList on each click.
        this.activity.colorAdapter = new ColorAdapter(this.activity, R.layout.c9526, this.activity.colorList, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.colorAdapter);
    }
}
