package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class FontClickListener implements View.OnClickListener {

    final CollageEditorActivity activity;

    FontClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id indexes placeholderIds, so it must be in range. The text_font_12
        // entry opens an AmbilWarnaDialog with FontColorPickListener as its callback; any other
        // entry is masked, shadowed and applied.
        if (CollageApplication4.placeholderIds[v.getId()] == R.drawable.text_font_12) {
            new AmbilWarnaDialog(activity,
                    Color.RED, true, new FontColorPickListener(this)).show();
        } else {
            // Kept so a frame change masks the chosen texture again.
            activity.textureId = CollageApplication4.placeholderIds[v.getId()];
            activity.magicView.setImages(activity.blurShadow(activity
                    .maskBitmapWithColor(CollageApplication4.placeholderIds[v
                            .getId()])));
        }

    }

}
