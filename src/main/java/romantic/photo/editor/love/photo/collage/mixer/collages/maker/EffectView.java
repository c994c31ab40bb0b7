/*
 * Image view for the effect screen: setBitmap both shows the picture and keeps it, and
 * getResultBitmap hands out copies of what is kept.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the effect screen's picture fitted to the view and keeps it at full size for saving.
 */
public class EffectView extends ImageView {
    /**
     * The full-size picture, kept apart from the scaled display; getResultBitmap throws if it is
     * called before setBitmap.
     */
    private Bitmap bitmap;

    public EffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    /**
     * A copy of the shown picture, since the save task recycles what it is given.
     */
    public Bitmap getResultBitmap() {
        // Makes a new immutable ARGB_8888 copy on every call, whatever the source's config.
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
