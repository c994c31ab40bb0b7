/*
 * Of the four text panels, only colorGrid is left visible; fontGrid, freeColorGrid and
 * textColorLayout are hidden, and the other five tool icons return to the text_font background.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Highlights imgColor, hides the keyboard and shows colorGrid backed by TextColorAdapter over
 * StickerData.colors.
 */
class ShowStylesListener implements OnClickListener {
    final CollageEditorActivity6 activity;

    ShowStylesListener(CollageEditorActivity6 collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.imgKeyboard.setBackgroundResource(R.drawable.text_font);
        this.activity.imgFont.setBackgroundResource(R.drawable.text_font);
        this.activity.imgColor.setBackgroundResource(R.color.color_text2);
        this.activity.imgTexture.setBackgroundResource(R.drawable.text_font);
        this.activity.imgAlignment.setBackgroundResource(R.drawable.text_font);
        this.activity.imgTextDone.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity6.hideKeyboard(this.activity, this.activity.customEditText);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.freeColorGrid.setVisibility(View.GONE);
        this.activity.textColorLayout.setVisibility(View.GONE);
        // The new TextColorAdapter goes into the activity's fontAdapter field, while
        // ShowFontsClickListener fills colorAdapter for freeColorGrid. Both use the R.layout.c9529
        // cell layout, and a new adapter is built on every click.
        this.activity.fontAdapter = new TextColorAdapter(this.activity, R.layout.c9529, StickerData.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.fontAdapter);
    }
}
