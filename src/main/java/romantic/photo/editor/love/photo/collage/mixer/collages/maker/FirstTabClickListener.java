package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Highlights the texture tab and shows the free-color grid with a new adapter. */
class FirstTabClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    FirstTabClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Exactly one tab button gets the color_text2 highlight and the rest reset to text_font.
        // Every tab listener repeats this pattern.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.color.color_text2);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity3.hideKeyboard(activity, activity.customEditText);
        // Only freeColorGrid and textColorPanel stay visible on this tab.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.VISIBLE);
        activity.textColorPanel.setVisibility(View.VISIBLE);
        // Each click builds a new adapter and replaces the one in fontListAdapter.
        activity.fontListAdapter = new FontListAdapter(activity, R.layout.c9529, StickerData.textItems, activity);
        activity.freeColorGrid.setAdapter(activity.fontListAdapter);
    }
}
