package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Sets the text edit background color when a new color is picked. */
class BackgroundColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 activity;

    BackgroundColorPickedListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    /**
     * Cancel keeps the previous background color.
     */
    public void onCancel(AmbilWarnaDialog d) {}

    public void onOk(AmbilWarnaDialog d, int c) {
        // Stored so the alpha seek bar can rebuild this color with its own alpha.
        activity.backgroundColor = c;
        activity.customEditText.setBackgroundColor(c);
    }
}
