/*
 * Click handler that highlights imgTexture, hides the keyboard and switches the text panel to
 * freeColorGrid plus textColorLayout, hiding fontGrid and colorGrid. It builds a new
 * FontListAdapter over StickerData.colors, stores it in the activity's colorAdapter and attaches
 * it to freeColorGrid.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.view.View.OnClickListener;

class ShowFontsClickListener implements OnClickListener {
    final CollageEditorActivity6 activity;

    ShowFontsClickListener(CollageEditorActivity6 collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View v) {
        // Each tool icon gets the plain text_font background and only the active one gets
        // color_text2, so all six calls are needed to leave exactly one icon highlighted.
        this.activity.imgKeyboard.setBackgroundResource(R.drawable.text_font);
        this.activity.imgFont.setBackgroundResource(R.drawable.text_font);
        this.activity.imgColor.setBackgroundResource(R.drawable.text_font);
        this.activity.imgTexture.setBackgroundResource(R.color.color_text2);
        this.activity.imgAlignment.setBackgroundResource(R.drawable.text_font);
        this.activity.imgTextDone.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity6.hideKeyboard(this.activity, this.activity.customEditText);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.freeColorGrid.setVisibility(View.VISIBLE);
        this.activity.textColorLayout.setVisibility(View.VISIBLE);
        // A fresh adapter is built on every click rather than reused.
        this.activity.colorAdapter = new FontListAdapter(this.activity, R.layout.c9529, StickerData.colors, this.activity);
        this.activity.freeColorGrid.setAdapter(this.activity.colorAdapter);
    }
}
