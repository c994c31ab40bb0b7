package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Sets the text edit color when a new color is picked. */
class TextColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 activity;

    TextColorPickedListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    /**
     * Cancel leaves the text color as it was.
     */
    public void onCancel(AmbilWarnaDialog d) {}

    public void onOk(AmbilWarnaDialog d, int c) {
        // Only the edit's text color changes. Nothing is stored on the activity.
        activity.customEditText.setTextColor(c);
    }
}
