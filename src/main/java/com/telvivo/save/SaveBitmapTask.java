package com.telvivo.save;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.telvivo.callback.SaveCallback;
import com.telvivo.maker.FilterScrollView;
import com.telvivo.maker.FolderConfig;
import com.telvivo.maker.ImageConfig;
import com.telvivo.maker.ScreenConfig;
import com.telvivo.maker.StorageConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import romantic.photo.editor.love.photo.collage.mixer.collages.maker.CollageConfig;

/**
 * Saves a bitmap as a PNG in a temporary folder on a background thread, then passes the file path
 * to the activity that started it.
 */
public class SaveBitmapTask extends
		AsyncTask<Void, Void, Void> {
	public static String savePath = FilterScrollView.urlPrefix
			+ FolderConfig.baseFolder + StorageConfig.fileName + "."
			+ ScreenConfig.fileExtension + ImageConfig.imageExtension;


	private Bitmap bitmap;
	private String filePath;
	/**
	 * This field is static, so creating another task replaces the activity that every instance
	 * uses for its dialog and toast.
	 */
	private static Activity activity;
	private ProgressDialog progressDialog;
	private SaveCallback callback;
	private boolean saved;
	

	/**
	 * Creates a task that saves the given bitmap to a temporary file.
	 * 
	 * @param owner
	 *            The activity that receives the saved file path; it must
	 *            implement {@link SaveCallback}.
	 */
	public SaveBitmapTask(Activity owner, Bitmap bitmap) {
		activity = owner;
		this.bitmap = bitmap;
		// The cast throws ClassCastException right here if the activity does not implement
		// SaveCallback.
		callback = (SaveCallback) owner;
	}

	/**
	 * Finds the bounding box of pixels that are not equal to Color.TRANSPARENT, which is 0. A
	 * pixel with alpha 0 but nonzero color bits still counts as content. If the box has no width
	 * or no height, the input bitmap is returned as is. For example, content only in columns 10 to
	 * 20 gives minX 10, maxX 20 and width 11.
	 */
	private Bitmap cropToContent(Bitmap bitmap) {
		int maxY = 0;
		int maxX = 0;
		int minX = bitmap.getWidth();
		int minY = bitmap.getHeight();
		for (int i = 0; i < bitmap.getWidth(); i++) {
			for (int j = 0; j < bitmap.getHeight(); j++) {
				if (bitmap.getPixel(i, j) != Color.TRANSPARENT) {
					if (minY > j) {
						minY = j;
					}
					maxY = maxY < j ? j : maxY;
					if (minX > i) {
						minX = i;
					}
					if (maxX < i) {
						maxX = i;
					}
				}
			}
		}
		int width = maxX - minX + 1;
		int height = maxY - minY + 1;
		if (width > 0 && height > 0) {
			Bitmap cropped = Bitmap.createBitmap(bitmap, minX, minY, width,
					height);
			return cropped;
		} else {
			return bitmap;
		}
	}

	@Override
	protected Void doInBackground(Void... params) {
		saved = saveBitmap();
		return null;
	}

	@SuppressLint("ShowToast")
	@Override
	protected void onPostExecute(Void results) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		// filePath is set before the write is attempted, so a failed save hands the callback null
		// instead.
		if (saved) {

			callback.onSaved(filePath);

		}else{
			callback.onSaved(null);
			Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(results);
	}

	public boolean saveBitmap() {
		// The cropped result replaces the field and is recycled after writing. When no crop
		// applies, the bitmap passed to the constructor is the one that gets recycled.
		bitmap = cropToContent(bitmap);
		

		File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/"
				+ CollageConfig.appTag + "/temp");

		// The name is unique per millisecond; a second save in the same millisecond writes over
		// the first.
		long created = Calendar.getInstance().getTimeInMillis();
		String fileName = "temp_" + created;

		if (!mediaStorageDir.exists()) {
			mediaStorageDir.mkdirs();
		}

		// This gives names of the form temp_<millis>..png.
		String imageName = fileName + "."+ "." + "png";
		File file = new File(mediaStorageDir, imageName);

		try {
			filePath = file.getAbsolutePath();
			try (FileOutputStream fos = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
			}
			saved = true;
		} catch (Exception e) {
			e.printStackTrace();
			saved = false;
		}

		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}

		return saved;
	}

	@Override
	@SuppressLint("InlinedApi")
	protected void onPreExecute() {
		// The dialog is shown on the UI thread before doInBackground runs. It cannot be cancelled,
		// so it stays until onPostExecute dismisses it.
		progressDialog = new ProgressDialog(activity,
				ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setTitle("Please Wait");
		progressDialog.setMessage("Loading Photo In Collage...");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
		super.onPreExecute();
	
	}

}
