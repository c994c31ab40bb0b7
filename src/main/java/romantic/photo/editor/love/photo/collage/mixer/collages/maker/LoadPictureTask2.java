/*
 * Loads the picture at the path given at construction into the editor's selected item, clipped to
 * that item's clip path, while a non-cancelable progress dialog is shown. The loading runs in
 * doInBackground and ignores any execute arguments; onPostExecute dismisses the dialog and redraws
 * the collage.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask2 extends AsyncTask
{
  final CollageEditorActivity2 editor;

  LoadPictureTask2(CollageEditorActivity2 editor, String path)
  {
    this.editor = editor;
    this.path = path;
  }

  protected Bitmap loadPictureInBackground(String[] args)
  {
    // selectedItem must be non-null when the background work starts, since getClipPath is called
    // on it.
    editor.loadImageFromPath(path, editor.selectedItem.getClipPath(), editor.selectedItem);
    // The result is always null; the picture is applied by loadImageFromPath, not returned.
    return null;
  }

  protected void onPictureLoaded(Bitmap result)
  {
    editor.progressDialog.dismiss();
	  
	  editor.collageView.invalidate();
  }

  private final String path;

  @Override
  protected Object doInBackground(Object[] params)
  {
    return loadPictureInBackground((String[]) params);
  }

  @Override
  protected void onPostExecute(Object result)
  {
    onPictureLoaded((Bitmap) result);
  }

  @Override
  @SuppressLint("InlinedApi")
  protected void onPreExecute()
  {
    editor.progressDialog = new ProgressDialog(editor, ProgressDialog.THEME_HOLO_DARK);
    editor.progressDialog.setTitle("Please Wait");
    editor.progressDialog.setMessage("Loading Picture...");
    editor.progressDialog.setIndeterminate(false);
    editor.progressDialog.setCancelable(false);
    editor.progressDialog.show();
  }
}
