package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * Applies the chosen color to the text field background and remembers it.
 */
class BackgroundColorListener implements yuku.ambilwarna.i {
    final CollageEditorActivity2 editor;

    BackgroundColorListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // Stored so AlphaSeekBarListener can reapply these RGB channels with a new alpha.
        editor.textBackgroundColor = color;
        editor.customEditText.setBackgroundColor(color);
    }
}
