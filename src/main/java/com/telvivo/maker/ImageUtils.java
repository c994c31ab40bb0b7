/*
 * Static pixel helpers: integer clamping and interpolation, a small-kernel convolution, PNG export
 * to a gallery folder, and per-channel colour math on packed ARGB ints.
 */
package com.telvivo.maker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import romantic.photo.editor.love.photo.collage.mixer.collages.maker.CollageConfig;

public class ImageUtils {

	/**
	 * The square root of a square is the absolute difference, so 3 and 10 give 7.0.
	 */
	public static float distance(int start, int end) {
		return (float) Math.sqrt(Math.pow(end - start, 2));
	}

	/**
	 * x is clamped to [x1, x2] and mapped linearly onto [y1, y2]. For example, x 15 with x1 10, x2
	 * 20, y1 0 and y2 100 gives 50. When x1 equals x2, the float division makes the result NaN.
	 */
	public static float interpolate(int x, int y1, int y2, int x1, int x2) {
		x = clamp(x, x1, x2);
		return y1 + (x - x1) * ((float) (y2 - y1) / (x2 - x1));
	}

	/**
	 * The cast truncates toward zero, so d 0.5 between 10 and 15 gives 12.
	 */
	public static int lerp(float d, int a, int b) {
		return (int) (a + d * (b - a));
	}

	public static int clampByte(int c) {
		return clamp(c, 0, 255);
	}

	/**
	 * If min exceeds max, the result is always max.
	 */
	public static int clamp(int c, int min, int max) {
		return Math.min(max, Math.max(min, c));
	}

	

	/**
	 * Each output pixel at (x, y) sums the window that starts at (x-1, y-1). A 3 by 3 kernel is
	 * therefore centred, and the loops only fit kernels of at most 3 by 3. The one-pixel border is
	 * never written and stays 0, which is transparent black. A bitmap narrower or shorter than 3
	 * pixels comes back fully transparent. The result is a new ARGB_8888 bitmap.
	 */
	public static Bitmap convolve(Bitmap original, float[][] kernel) {

		Bitmap dst = Bitmap.createBitmap(original.getWidth(),
				original.getHeight(), original.getConfig());

		final int width = original.getWidth();
		final int height = original.getHeight();
		final int obWidth = width - 2;
		final int obHeight = height - 2;
		int[] pixels = new int[width * height];
		int[] resPixels = new int[width * height];

		original.getPixels(pixels, 0, width, 0, 0, width, height);

		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		
		int rKernel = kernel.length;
        int cKernel = kernel[0].length;
        // for each pixel
        for (int x = 1, xl = obWidth; x <= xl; x++) {
            for (int y = 1, yl = obHeight; y <= yl; y++) {
                int[][] colors = new int[rKernel][cKernel];

      
                for (int c = 0; c < rKernel; c++) {
                    for(int r = 0; r < cKernel; r++) {
                    	colors[c][r] = pixels[(y - 1 + c) * width + x - 1 + r];
                    }
                }


                int a = 0;
                int red = 0;
                int green = 0;
                int blue = 0;
            	// Apply convolution mask to each block of pixels.
            	for (int row = 0; row < rKernel; ++row)
            	{
            		for (int col = 0; col < cKernel; ++col)
            		{
            			// Compound assignment casts the float sum back to int after every term.
            			// The running total is therefore truncated toward zero at each step, not
            			// only at the end.
            			a += Color.alpha(colors[row][col]) * kernel[row][col];
            			red += Color.red(colors[row][col]) * kernel[row][col];
            			green += Color.green(colors[row][col]) * kernel[row][col];
            			blue += Color.blue(colors[row][col]) * kernel[row][col];
            		}
            	}
            	// Make sure alpha, red, green and blue pixel values remain between 0 and 255.
            	if (a < 0) { a = 0; } else if (a > 255) { a = 255; }
            	if (red < 0) { red = 0; } else if (red > 255) { red = 255; }
            	if (green < 0) { green = 0; } else if (green > 255) { green = 255; }
            	if (blue < 0) { blue = 0; } else if (blue > 255) { blue = 255; }
            	// Combine alpha, red, green and blue values into a single integer.
                int color = Color.argb(a, red, green, blue);

                // apply new pixel
                resPixels[y * width + x] = color;
            }
        }

        b.setPixels(resPixels, 0, width, 0, 0, width, height);

		return b;

	}

	/**
	 * Writes name.png under dcim/appTag on external storage, then broadcasts a media-scan request.
	 * The image is always PNG at quality 100 because quality and format are not read. Any
	 * exception makes the method return false.
	 */
	public static boolean saveToGallery(Context context, Bitmap bitmap,
			int quality, int format, String name) {

		boolean success = true;

		File dir = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/" + CollageConfig.appTag + "/");
		String path = Environment.getExternalStorageDirectory()
				+ "/dcim/" + CollageConfig.appTag + "/";
		if (!dir.exists()) {
			dir.mkdirs();
		}

		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			Intent Scanfile = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

			File file = new File(path, name + ".png");
			Scanfile.setData(Uri.fromFile(file));

			file.createNewFile();
			// A file of the same name is overwritten, not appended to.
			try (FileOutputStream fo = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
				fo.write(bos.toByteArray());
			}
			// Ask the media scanner to index the file once it is written
			context.sendBroadcast(Scanfile);
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}
		return success;
	}

	

	/**
	 * Row-major copy: the pixel at (x, y) is at index y * width + x.
	 */
	public static int[] getPixels(Bitmap src) {

		int width = src.getWidth();
		int height = src.getHeight();
		int[] pixels = new int[width * height];
		src.getPixels(pixels, 0, width, 0, 0, width, height);

		return pixels;
	}

	

	/**
	 * Each channel is interpolated separately, so ratio 0 gives color1 and ratio 1 gives color2.
	 * Halfway between channel values 0 and 255 gives 127.
	 */
	public static int blendArgb(float ratio, int color1, int color2) {
		int a = lerp(ratio, (color1 >> 24) & 0xFF, (color2 >> 24) & 0xFF);
		int r = lerp(ratio, (color1 >> 16) & 0xFF, (color2 >> 16) & 0xFF);
		int g = lerp(ratio, (color1 >> 8) & 0xFF, (color2 >> 8) & 0xFF);
		int b = lerp(ratio, (color1 >> 0) & 0xFF, (color2 >> 0) & 0xFF);
		return a << 24 | r << 16 | g << 8 | b;
	}

	/**
	 * Unweighted mean of red, green and blue, truncated, with alpha ignored. Pure red gives 85.
	 */
	public static int toGray(int c) {
		int r = (c >> 16) & 0xFF;
		int g = (c >> 8) & 0xFF;
		int b = (c >> 0) & 0xFF;
		return (r + g + b) / 3;
	}

}
