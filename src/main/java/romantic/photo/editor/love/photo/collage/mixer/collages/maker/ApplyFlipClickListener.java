package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.telvivo.save.BitmapLoader;

/** Decodes the original image, flips it, and saves the result. */
class ApplyFlipClickListener implements View.OnClickListener {
    final CollageEditorActivity3 editor;
    private final Dialog dialog;
    private final Object item;

    ApplyFlipClickListener(CollageEditorActivity3 editor, Dialog dialog, Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        dialog.dismiss();
        Point size = new Point();
        // The screen metrics size is passed to the loader, along with the item's tag as the source
        // path.
        size = editor.getMetricsSize();
        // Kept in collageBitmap so SaveBitmapTask3 can recycle it after saving.
        editor.collageBitmap = BitmapLoader.load(editor, size.x, size.y, true, null, ((TransformableImage) item).getTag().toString());
        try {
            // A null decode skips both the flip and the save without any message.
            if (editor.collageBitmap != null) {
                Bitmap flipBmp = CollageEditorActivity3.flipBitmap(editor.collageBitmap, FlipDirection3.Aaadis);
                // saveBitmap ignores this argument and builds its own file path.
                new SaveBitmapTask3(editor, flipBmp).execute(new String[]{editor.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
