/*
 * Switches the text panel to the color tab: it highlights colorButton, hides the soft keyboard,
 * shows only colorGrid among the four panels, and fills it with a fresh TextColorAdapter over
 * StickerData.textItems.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Highlights the color tab and shows the color grid with a new texture adapter. */
class SecondTabClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    SecondTabClickListener(CollageEditorActivity3 collageEditorActivity) {
        activity = collageEditorActivity;
    }

    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.color.color_text2);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity3.hideKeyboard(activity, activity.customEditText);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.textColorPanel.setVisibility(View.GONE);
        // A new adapter is built on every click and stored in the activity's textureAdapter field,
        // replacing the previous one. FirstTabClickListener builds its own adapter from the same
        // textItems list.
        activity.textureAdapter = new TextColorAdapter(activity, R.layout.c9529, StickerData.textItems, activity);
        activity.colorGrid.setAdapter(activity.textureAdapter);
    }
}
