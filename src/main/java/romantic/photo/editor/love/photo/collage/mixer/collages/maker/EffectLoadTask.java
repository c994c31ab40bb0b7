/*
 * Background task that applies one filter type to the effect activity's image off the main thread.
 * While it runs, a progress dialog that cannot be cancelled is shown. When it finishes, the result
 * goes into the effect view.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class EffectLoadTask extends AsyncTask<FilterType, Void, Bitmap>
{
	final EffectActivity owner;
	private ProgressDialog progressDialog;
	
	EffectLoadTask(EffectActivity owner)
	{
		this.owner = owner;
	}
	
	protected Bitmap applyEffect (FilterType... items)
	{
		// Only the first filter passed is used. Running the task with no arguments throws
		// ArrayIndexOutOfBoundsException.
		return owner.filterLoader.applyFilter(items[0], "0");
	}
	
	protected void showResult(Bitmap bitmap)
	{
		// A null result keeps the current bitmap, but the dialog is still dismissed.
		if (bitmap != null)
		{
			owner.effectView.setBitmap(bitmap);
		}	
		
		if (progressDialog != null)
		{
			progressDialog.dismiss();
		}
	}

	@Override
	protected Bitmap doInBackground(FilterType... items)
	{
		return applyEffect(items);
	}
	
	@Override
	protected void onPostExecute(Bitmap bitmap)
	{
		showResult(bitmap);
	}
	
	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute()
	{
		progressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setTitle("Please Wait");
		progressDialog.setMessage("Loading Photo Effect...");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
}
