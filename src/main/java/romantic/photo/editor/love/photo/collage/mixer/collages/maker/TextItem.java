/*
 * Turns a text line into a bitmap-backed collage item. The static render method measures the
 * text's exact glyph bounds with the chosen paint, then draws the text into a bitmap of that size.
 * The result is passed to the TransformableImage constructor. The item is then marked as unclipped
 * and flipped.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * A line of text as a collage item: the text drawn once into a bitmap, in the font at fontPath
 * (an asset path; null for the default font), size and colour. Like a sticker it is not clipped
 * to a slot and is flagged (setFlipped) so the editors never take it for a slot photo. hexColor,
 * the colour as "#AARRGGBB", is the same colour again.
 */
public class TextItem extends TransformableImage {

    private boolean editable;
    private boolean movable;

    public TextItem(String text, String fontPath, int size, int color, String hexColor, Resources res, Context context) {
        // render is static, so the bitmap is built before the superclass constructor runs.
        super(render(text, fontPath, size, color, context), res);
        setClipEnabled(false);
        setFlipped(true);
    }

    private static Bitmap render(String text, String fontPath, int size, int color, Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setColor(color);
        if (fontPath != null) {
            // A new Typeface is loaded from the asset on every call.
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
        }
        Rect box = new Rect();
        // The bounds are relative to the baseline, so top is negative for glyphs above it. For
        // example, left 2, top -30 and size 100 by 38 give a 100 by 38 bitmap with the text drawn
        // at x -2, baseline y 30, touching the top left corner.
        paint.getTextBounds(text, 0, text.length(), box);
        // Empty text gives empty bounds. The minimum of 1 keeps createBitmap from getting a zero
        // size, which it rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, box.width()), Math.max(1, box.height()), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, -box.left, -box.top, paint);
        return bitmap;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }
}
