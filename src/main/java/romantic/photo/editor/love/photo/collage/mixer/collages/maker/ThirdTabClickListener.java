/*
 * Switches the text panel to the font tab: it highlights fontButton, hides the soft keyboard,
 * shows only fontGrid among the four panels, and fills it with a fresh FontAdapter built from the
 * activity's fontPaths.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

/** Highlights the font tab and shows the font list in the font grid. */
class ThirdTabClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ThirdTabClickListener(CollageEditorActivity3 collageEditorActivity) {
        activity = collageEditorActivity;
    }

    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.color.color_text2);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity3.hideKeyboard(activity, activity.customEditText);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.textColorPanel.setVisibility(View.GONE);
        // Uses layout c9526, not the c9529 used by the texture and color tabs. The adapter is
        // stored in colorAdapter, replacing the previous one on each click.
        activity.colorAdapter = new FontAdapter(activity, R.layout.c9526, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.colorAdapter);
    }
}
