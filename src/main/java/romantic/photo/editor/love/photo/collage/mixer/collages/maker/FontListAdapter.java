/*
 * Colour grid that reuses TextColorAdapter's cells and overrides only the tap hook, so a picked
 * colour becomes the text background.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;

/**
 * The text dialog's background grid: the same colour cells as TextColorAdapter, but a tapped cell
 * hands its colour to the editor as the text background.
 */
public class FontListAdapter extends TextColorAdapter {

    public FontListAdapter(Context context, int layoutRes, String[] colors, CollageActionListener listener) {
        super(context, layoutRes, colors, listener);
    }

    @Override
    void onColorPicked(int color) {
        listener.onBackgroundColorSelected(color);
    }
}
