/*
 * Of the four text panels, only fontGrid is left visible; colorGrid, freeColorGrid and
 * textColorLayout are hidden, and the other five tool icons return to the text_font background.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Highlights imgFont, hides the keyboard and shows fontGrid backed by FontAdapter over the
 * activity's fontPaths.
 */
class ShowLayoutsListener implements OnClickListener {
    final CollageEditorActivity6 activity;

    ShowLayoutsListener(CollageEditorActivity6 collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.imgKeyboard.setBackgroundResource(R.drawable.text_font);
        this.activity.imgFont.setBackgroundResource(R.color.color_text2);
        this.activity.imgColor.setBackgroundResource(R.drawable.text_font);
        this.activity.imgTexture.setBackgroundResource(R.drawable.text_font);
        this.activity.imgAlignment.setBackgroundResource(R.drawable.text_font);
        this.activity.imgTextDone.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity6.hideKeyboard(this.activity, this.activity.customEditText);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.freeColorGrid.setVisibility(View.GONE);
        this.activity.textColorLayout.setVisibility(View.GONE);
        // A new FontAdapter is built on each click and stored in the activity's gridAdapter. It
        // uses R.layout.c9526 for its cells and also takes the activity a second time as its last
        // argument.
        this.activity.gridAdapter = new FontAdapter(this.activity, R.layout.c9526, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.gridAdapter);
    }
}
