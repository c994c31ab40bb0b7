package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ListTabClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;

    ListTabClickListener(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    /**
     * Highlights the font tab and shows only the font grid, hiding the text colour grid, the
     * background grid and its opacity panel.
     */
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.color.color_text2);
        this.activity.colorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textureButton.setBackgroundResource(R.drawable.text_font);
        this.activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        this.activity.confirmButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.hideKeyboardFor(this.activity, this.activity.textEditor);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.colorPickerGrid.setVisibility(View.GONE);
        this.activity.textColorLayout.setVisibility(View.GONE);
        // The adapter is rebuilt from the activity's fontPaths on each click.
        this.activity.colorAdapter = new FontAdapter(this.activity, R.layout.c9526, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.colorAdapter);
    }
}
