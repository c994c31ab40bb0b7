package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * Applies the chosen int color to the editor's text field as its text color.
 */
class TextColorListener implements yuku.ambilwarna.i {
    TextColorListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    final CollageEditorActivity2 editor;

    /**
     * No action here; only the overload that receives a color changes the text.
     */
    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        editor.customEditText.setTextColor(color);
    }

}
