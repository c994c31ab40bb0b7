/*
 * Click handler that closes its dialog, loads the tapped image scaled to the screen into the
 * editor's sourceBitmap, flips it with mode Aaadis and saves it through SaveBitmapTask7. That task
 * then feeds the saved file to ApplyFlipTask, which puts it into the selected photo.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.telvivo.save.BitmapLoader;

 class ProcessImageClickListener implements View.OnClickListener {
     final CollageEditorActivity6 editor;
    private final Dialog dialog;
    private final Object item;

     ProcessImageClickListener(CollageEditorActivity6 activity, Dialog dialog, Object item) {
         super();
        this.editor = activity;
        this.dialog = dialog;
        this.item = item;
    }

     @Override
     public void onClick(View view) {
        this.dialog.dismiss();
        Point size = this.editor.getScreenSize();
        // The item's tag is turned into a path with toString, and loading runs on the UI thread.
        this.editor.sourceBitmap = BitmapLoader.load(this.editor, size.x, size.y, true, null, ((TransformableImage) this.item).getTag().toString());
        try {
            // If loading returns null, no task starts and nothing else happens.
            if (this.editor.sourceBitmap != null) {
                // savedPath is passed as an argument, but SaveBitmapTask7 ignores it and sets
                // savedPath itself.
                new SaveBitmapTask7(this.editor, CollageEditorActivity6.flipBitmap(this.editor.sourceBitmap, FlipMode3.Aaadis)).execute(new String[]{this.editor.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
