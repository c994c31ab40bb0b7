/*
 * Flips the tapped collage image: it closes the dialog, reloads the image at display size from the
 * path in the item's tag, flips it and hands the result to SaveBitmapTask2, which writes it to
 * disk and reloads it into the collage.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.telvivo.save.BitmapLoader;

class FlipClickListener implements View.OnClickListener { final CollageEditorActivity2 editor;

    FlipClickListener(CollageEditorActivity2 editor, Dialog dialog, Object tag) {
        this.editor = editor;
        this.dialog = dialog;
        this.tag = tag;
    }

    private final Dialog dialog;
    private final Object tag;

    @Override
    public void onClick(View v) {
        dialog.dismiss();


        Point size = editor.getDisplaySize();

        // The tag must be a TransformableImage whose own tag holds the image path, or the cast
        // throws.
        editor.sourceBitmap = BitmapLoader.load(
                editor, size.x, size.y,
                true, null,
                ((TransformableImage) tag).getTag().toString());

        try {


            // If loading gives null, no flip or save happens and the tap only closes the dialog.
            if (editor.sourceBitmap != null) {

                Bitmap bitmap = CollageEditorActivity2.flipBitmap(editor.sourceBitmap,
                        FlipDirection2.Aaadis);
                // SaveBitmapTask2 picks its own output file and overwrites editor.savedPath, so
                // the argument passed here is not where it writes.
                new SaveBitmapTask2(editor, bitmap).execute(new String[]{editor.savedPath});

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
