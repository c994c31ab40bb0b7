/*
 * Click handler that selects StickerOptions.OPTION_5 on the activity's sticker adapter. As in
 * modes five to ten, the option number is one ahead of the name.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class ModeFourClickListener implements View.OnClickListener {

    final CollageEditorActivity activity;

    ModeFourClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.select(StickerOptions.OPTION_5);
    }

}
