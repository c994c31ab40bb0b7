/*
 * Loads a bitmap in two decodes: first only the bounds, to pick a power-of-two sample size, then
 * the pixels. A final exact scale is applied only when the subsampled image still exceeds the box.
 */
package com.telvivo.save;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a photo file scaled down to fit a size, for the editors and the effect screen.
 */
public class BitmapLoader {

	/**
	 * Returns the picture at path, subsampled and then scaled so that it fits within maxWidth x
	 * maxHeight with its aspect kept (filter smooths the scaling), or null when it cannot be read.
	 * Safe on any thread.
	 */
	public static Bitmap load(Context context, int maxWidth, int maxHeight, boolean filter,
			BitmapFactory.Options options, String path) {
		// With inJustDecodeBounds, only the size is read. A file that cannot be decoded leaves the
		// width or height not positive, which returns null.
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bounds);
		if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
			return null;
		}
		BitmapFactory.Options decode = options != null ? options : new BitmapFactory.Options();
		// A caller-supplied options object is reused, and its inSampleSize is overwritten.
		decode.inSampleSize = 1;
		// Example: a 4000 x 3000 file into a 1000 x 1000 box doubles the sample to 2 and then 4,
		// and stops because 4000 / 8 and 3000 / 8 are both below 1000. The decode is then about
		// 1000 x 750.
		while (bounds.outWidth / (decode.inSampleSize * 2) >= maxWidth
				|| bounds.outHeight / (decode.inSampleSize * 2) >= maxHeight) {
			decode.inSampleSize *= 2;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
		if (bitmap == null) {
			return null;
		}
		float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
		// A scale of 1 or more means the decode already fits, so the bitmap is never enlarged; the
		// 1000 x 750 example returns here.
		if (scale >= 1f) {
			return bitmap;
		}
		// Math.max keeps each side at least one pixel for very thin images.
		int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
		int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
		return Bitmap.createScaledBitmap(bitmap, width, height, filter);
	}
}
