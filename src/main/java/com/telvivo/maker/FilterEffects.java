/*
 * Turns a source bitmap into a filtered copy one pixel at a time. Nearly every public filter
 * reduces to map, which reads all pixels into an int array, asks a PixelRule for each new color
 * and builds the result. curves, look, matrix, duotone, gradient and splash are small builders
 * over map, and the named filters call them with fixed numbers. rgb is the shared exit that keeps
 * the source alpha and clamps the channels. sharpen and the emboss go through ImageUtils.convolve
 * instead, and blur through two boxPass passes.
 */
package com.telvivo.maker;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The filters of the effect screen. Each one returns a new ARGB_8888 bitmap worked out from the
 * source's pixels and leaves the source as it is. Alpha is kept, except by alpha itself.
 */
public class FilterEffects {

	/**
	 * Works out the new color of the pixel at x, y from its old color.
	 */
	private interface PixelRule {
		int apply(int color, int x, int y);
	}

	/**
	 * Rewrites the pixel array in place in row-major order, at index y * width + x. A rule sees
	 * only the color it is handed, so a rule that needs other pixels, as dxEffect4 does, reads its
	 * own array.
	 */
	private static Bitmap map(Bitmap src, PixelRule rule) {
		int width = src.getWidth();
		int height = src.getHeight();
		int[] pixels = ImageUtils.getPixels(src);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				pixels[y * width + x] = rule.apply(pixels[y * width + x], x, y);
			}
		}
		// The array becomes a new bitmap, so the result is ARGB_8888 whatever config src had.
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}

	/**
	 * color's alpha with the given channels, each rounded and clamped to 0..255.
	 */
	private static int rgb(int color, float r, float g, float b) {
		// Example: alpha 0x80 with r 300.4, g -5 and b 127.5 gives 0x80FF0080. 300 clamps to 255,
		// -5 clamps to 0, and 127.5 rounds up to 128.
		return (color & 0xFF000000) | ImageUtils.clampByte(Math.round(r)) << 16
				| ImageUtils.clampByte(Math.round(g)) << 8 | ImageUtils.clampByte(Math.round(b));
	}

	/**
	 * Each channel through its own 256-entry table.
	 */
	private static Bitmap curves(Bitmap src, final int[] red, final int[] green, final int[] blue) {
		// The tables are indexed by the old channel value, so each must hold 256 entries; table
		// builds them that way.
		return map(src, (c, x, y) -> rgb(c, red[Color.red(c)], green[Color.green(c)], blue[Color.blue(c)]));
	}

	private interface Curve {
		float at(int v);
	}

	private static int[] table(Curve curve) {
		int[] table = new int[256];
		for (int v = 0; v < 256; v++) {
			// Because each value is rounded and clamped here, a curve may return any float,
			// negative or above 255, and the table still holds bytes.
			table[v] = ImageUtils.clampByte(Math.round(curve.at(v)));
		}
		return table;
	}

	/**
	 * Moves the color away from its luminance by s: 0 is grey, 1 leaves it, above 1 is stronger.
	 */
	private static int saturation(int c, float s) {
		// The weights 0.3, 0.59 and 0.11 sum to 1, so a grey pixel keeps its value at any s.
		// Example: pure red (255, 0, 0) has lum 76.5; s = 0 gives (77, 77, 77), and s = 2 gives
		// (255, 0, 0) after clamping.
		float lum = 0.3f * Color.red(c) + 0.59f * Color.green(c) + 0.11f * Color.blue(c);
		return rgb(c, lum + (Color.red(c) - lum) * s, lum + (Color.green(c) - lum) * s,
				lum + (Color.blue(c) - lum) * s);
	}

	/**
	 * Moves the channel away from mid grey (128) by the factor k.
	 */
	private static float stretch(float v, float k) {
		// Example with k = 1.5: 200 becomes 236, 50 becomes 11, and 128 stays put. Nothing is
		// clamped here; rgb does that later.
		return (v - 128) * k + 128;
	}

	/**
	 * Blends toward the color rgb by ratio, keeping c's alpha.
	 */
	private static int mix(int c, int rgb, float ratio) {
		// Only the RGB bits of the blend are used, so the alpha of rgb never reaches the output.
		return (c & 0xFF000000) | (ImageUtils.blendArgb(ratio, c, rgb) & 0xFFFFFF);
	}

	/**
	 * 0 at the centre, 1 in the corners, growing with the square of the distance.
	 */
	private static float corner(int x, int y, int width, int height) {
		// dx and dy are the offsets from the centre divided by half the size, so each runs from
		// about -1 to 1. Example for width 100: x = 0 gives (0 - 49.5) / 50 = -0.99. In a corner
		// dx² + dy² is near 2, which the division by 2 brings to about 1.
		float dx = (x - (width - 1) / 2f) / (width / 2f);
		float dy = (y - (height - 1) / 2f) / (height / 2f);
		return Math.min(1f, (dx * dx + dy * dy) / 2f);
	}

	/**
	 * The grade the named looks share, in this order: saturation s, contrast k, channel gains,
	 * a wash of the color tint by ratio t, then a darkening toward the corners of strength v.
	 */
	private static Bitmap look(Bitmap src, final float s, final float k, final float rGain,
			final float gGain, final float bGain, final int tint, final float t, final float v) {
		final int width = src.getWidth();
		final int height = src.getHeight();
		return map(src, (c, x, y) -> {
			c = saturation(c, s);
			// The gain is applied before stretch, so contrast pushes the already-scaled value away
			// from 128. Clamping waits until rgb, so a value pushed past 255 by its gain still
			// takes part in the stretch.
			c = rgb(c, stretch(Color.red(c) * rGain, k), stretch(Color.green(c) * gGain, k),
					stretch(Color.blue(c) * bGain, k));
			c = mix(c, tint, t);
			// f runs from 1 at the centre down to 1 - v in the corners. With v = 0.7, a corner
			// keeps 30 percent of its light.
			float f = 1f - v * corner(x, y, width, height);
			return rgb(c, Color.red(c) * f, Color.green(c) * f, Color.blue(c) * f);
		});
	}

	/**
	 * The grey of each pixel, from the color dark for black to light for white.
	 */
	private static Bitmap duotone(Bitmap src, final int dark, final int light) {
		// The pixel's grey sets the position of the blend between dark and light. Ratio 1 makes
		// the pixel that blended color entirely, while mix still keeps the source alpha.
		return map(src, (c, x, y) -> mix(c, ImageUtils.blendArgb(ImageUtils.toGray(c) / 255f, dark, light), 1f));
	}

	/**
	 * A wash of a color that runs from top at the first row to bottom at the last, by ratio.
	 */
	private static Bitmap gradient(Bitmap src, final int top, final int bottom, final float ratio) {
		// max(1, ...) keeps a one-row bitmap from dividing by zero. Otherwise row 0 gives 0 and
		// the last row gives 1; with height 101, row 50 sits at 0.5.
		final float rows = Math.max(1, src.getHeight() - 1);
		return map(src, (c, x, y) -> mix(c, ImageUtils.blendArgb(y / rows, top, bottom), ratio));
	}

	/**
	 * Keeps the color of the pixels where keep holds and turns the rest grey.
	 */
	private static Bitmap splash(Bitmap src, final PixelRule keep) {
		// When keep returns any non-zero int, the pixel is returned untouched, alpha included.
		// Otherwise its grey goes into all three channels.
		return map(src, (c, x, y) -> keep.apply(c, x, y) != 0 ? c
				: rgb(c, ImageUtils.toGray(c), ImageUtils.toGray(c), ImageUtils.toGray(c)));
	}

	/**
	 * Each channel is r * m[0] + g * m[1] + b * m[2] + m[3] with the row of that channel.
	 */
	private static Bitmap matrix(Bitmap src, final float[] m) {
		return map(src, (c, x, y) -> {
			int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
			// m holds three rows of four, each being r, g and b weights followed by an offset:
			// entries 0-3 feed red, 4-7 green and 8-11 blue. All three channels are read before
			// the result is built, so no row sees another row's output.
			return rgb(c, m[0] * r + m[1] * g + m[2] * b + m[3], m[4] * r + m[5] * g + m[6] * b + m[7],
					m[8] * r + m[9] * g + m[10] * b + m[11]);
		});
	}

	public static Bitmap sepia(Bitmap src) {
		// Traced on white: red 255 * 1.351 clamps to 255, green 255 * 1.203 clamps to 255, and
		// blue 255 * 0.937 rounds to 239, so white turns cream.
		return matrix(src, new float[] { 0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0,
				0.272f, 0.534f, 0.131f, 0 });
	}

	/**
	 * level is a percentage: -100 is grey, 0 leaves the picture, 100 doubles the saturation.
	 */
	public static Bitmap saturate(Bitmap src, int level) {
		// Example: level 50 gives s = 1.5, so a channel 40 above the luminance ends up 60 above
		// it.
		final float s = 1f + level / 100f;
		return map(src, (c, x, y) -> saturation(c, s));
	}

	/**
	 * Moves every channel away from mid grey by (100 + value) percent.
	 */
	public static Bitmap contrast(Bitmap src, int value) {
		// value 50 gives k = 1.5; value -100 gives k = 0, which flattens every channel to 128.
		final float k = (100 + value) / 100f;
		return map(src, (c, x, y) -> rgb(c, stretch(Color.red(c), k), stretch(Color.green(c), k),
				stretch(Color.blue(c), k)));
	}

	public static Bitmap sharpen(Bitmap src) {
		// The kernel's weights add up to 1: the centre counts 5 and each of the four direct
		// neighbours counts -1.
		return ImageUtils.convolve(src, new float[][] { { 0, -1, 0 }, { -1, 5, -1 }, { 0, -1, 0 } });
	}

	/**
	 * Each channel becomes the mean of the square of side 2 * radius + 1 around the pixel; past
	 * the edges the edge pixels count again.
	 */
	public static Bitmap blur(Bitmap src, int radius) {
		int width = src.getWidth();
		int height = src.getHeight();
		// A horizontal pass, then a vertical pass over its output, gives the mean of the full
		// square with 2 * (2r + 1) reads per pixel instead of (2r + 1)². Each pass truncates with
		// integer division, so a result can land slightly below the true mean.
		int[] pixels = boxPass(boxPass(ImageUtils.getPixels(src), width, height, radius, true),
				width, height, radius, false);
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}

	private static int[] boxPass(int[] in, int width, int height, int radius, boolean across) {
		int[] out = new int[in.length];
		// n counts every sample, repeats at the edges included, so the divisor is always the full
		// window. Radius 0 gives n = 1 and copies the input.
		int n = 2 * radius + 1;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int a = 0, r = 0, g = 0, b = 0;
				for (int k = -radius; k <= radius; k++) {
					// Coordinates past an edge are clamped, so edge pixels are counted more than
					// once. Example: radius 1 at x = 0 samples x 0, 0 and 1.
					int c = across ? in[y * width + ImageUtils.clamp(x + k, 0, width - 1)]
							: in[ImageUtils.clamp(y + k, 0, height - 1) * width + x];
					// The unsigned shift keeps alpha in 0..255; a signed shift would make alpha
					// above 127 negative.
					a += c >>> 24;
					r += Color.red(c);
					g += Color.green(c);
					b += Color.blue(c);
				}
				// Example with n = 3 and red samples 10, 20 and 40: 70 / 3 = 23. Each mean is at
				// most 255, so the shifted channels never overlap.
				out[y * width + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
			}
		}
		return out;
	}

	/**
	 * value is the gamma in tenths (15 is 1.5); above 10 lightens the middle tones.
	 */
	public static Bitmap gamma(Bitmap src, int value) {
		final double g = value / 10.0;
		// The exponent is 1 / g. With value 22, g = 2.2, and 128 maps to 255 * 0.502^0.4545, about
		// 186. Value 10 gives the identity table.
		int[] t = table(v -> (float) (255 * Math.pow(v / 255.0, 1 / g)));
		return curves(src, t, t, t);
	}

	/**
	 * levels evenly spread values per channel, 0 and 255 included.
	 */
	public static Bitmap posterize(Bitmap src, int levels) {
		final float step = 255f / (levels - 1);
		// Snaps v to the nearest multiple of step. With 4 levels, step is 85: 100 becomes 85 and
		// 200 becomes 170.
		int[] t = table(v -> Math.round(v / step) * step);
		return curves(src, t, t, t);
	}

	public static Bitmap invert(Bitmap src) {
		return map(src, (c, x, y) -> rgb(c, 255 - Color.red(c), 255 - Color.green(c), 255 - Color.blue(c)));
	}

	/**
	 * Makes the picture value percent more transparent.
	 */
	public static Bitmap alpha(Bitmap src, final int value) {
		// Integer arithmetic: alpha 255 with value 25 gives 255 * 75 / 100 = 191, which is shifted
		// back into the top byte while RGB is kept.
		return map(src, (c, x, y) -> (Color.alpha(c) * (100 - value) / 100) << 24 | (c & 0xFFFFFF));
	}

	public static Bitmap brighten(Bitmap src, final int value) {
		return adjustRgb(src, value, value, value);
	}

	public static Bitmap boostRed(Bitmap src) {
		return matrix(src, new float[] { 1.5f, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0 });
	}

	/**
	 * Auto levels: stretches each channel so that its darkest value becomes 0 and its lightest
	 * 255. A channel with one value only is left as it is.
	 */
	public static Bitmap adjust(Bitmap src) {
		// low starts at the top and high at the bottom, so the first pixel sets both. An empty
		// bitmap leaves span negative, which makes every table the identity.
		int[] low = { 255, 255, 255 };
		int[] high = { 0, 0, 0 };
		for (int c : ImageUtils.getPixels(src)) {
			int[] v = { Color.red(c), Color.green(c), Color.blue(c) };
			for (int i = 0; i < 3; i++) {
				low[i] = Math.min(low[i], v[i]);
				high[i] = Math.max(high[i], v[i]);
			}
		}
		int[][] t = new int[3][];
		for (int i = 0; i < 3; i++) {
			final int lo = low[i];
			final int span = high[i] - low[i];
			// Example: red from 50 to 200 gives span 150, and 125 maps to 75 * 255 / 150 = 127.5,
			// rounded to 128.
			t[i] = table(v -> span > 0 ? (v - lo) * 255f / span : v);
		}
		return curves(src, t[0], t[1], t[2]);
	}

	/**
	 * Adds r, g and b to the channels.
	 */
	public static Bitmap adjustRgb(Bitmap src, final int r, final int g, final int b) {
		return map(src, (c, x, y) -> rgb(c, Color.red(c) + r, Color.green(c) + g, Color.blue(c) + b));
	}

	/**
	 * value is in tenths of a stop: 10 doubles the light, which is a factor 2^(1 / 2.2) on the
	 * sRGB values.
	 */
	public static Bitmap expose(Bitmap src, int value) {
		// value 10 gives f = 2^(1/2.2), about 1.37; value -10 gives about 0.73. rgb clamps the
		// scaled highlights at 255.
		float f = (float) Math.pow(2, value / 10.0 / 2.2);
		return matrix(src, new float[] { f, 0, 0, 0, 0, f, 0, 0, 0, 0, f, 0 });
	}

	public static Bitmap lomo(Bitmap src) {
		return look(src, 1.2f, 1.4f, 1.05f, 1f, 0.9f, 0, 0f, 0.7f);
	}

	public static Bitmap earlyBird(Bitmap src) {
		return look(src, 0.8f, 1.1f, 1.1f, 1f, 0.85f, 0xFFE8C89A, 0.2f, 0.4f);
	}

	public static Bitmap earlyBird2(Bitmap src) {
		return look(src, 0.7f, 1f, 1.15f, 1.05f, 0.8f, 0xFFF0D0A0, 0.3f, 0.2f);
	}

	public static Bitmap anna1(Bitmap src) {
		return look(src, 0.8f, 0.85f, 0.95f, 1f, 1.1f, 0xFF2040A0, 0.12f, 0.2f);
	}

	public static Bitmap anna2(Bitmap src) {
		return look(src, 0.9f, 0.9f, 1.1f, 0.95f, 1f, 0xFFF06090, 0.15f, 0.2f);
	}

	public static Bitmap sepia2(Bitmap src) {
		return duotone(src, 0xFF3B2412, 0xFFF5E6C8);
	}

	public static Bitmap bluegreen(Bitmap src) {
		return look(src, 1f, 1f, 0.6f, 1.1f, 1.15f, 0xFF008080, 0.15f, 0f);
	}

	public static Bitmap pop1(Bitmap src) {
		return look(src, 1.7f, 1.3f, 1f, 1f, 1f, 0, 0f, 0f);
	}

	public static Bitmap pop2(Bitmap src) {
		// Two full passes: saturation 1.8 first, then four levels per channel.
		return posterize(saturate(src, 80), 4);
	}

	/**
	 * Red-scale film: the grey of the picture in reds and oranges.
	 */
	public static Bitmap redScale(Bitmap src) {
		return matrix(src, new float[] { 0.4f, 0.8f, 0.15f, 30, 0.18f, 0.35f, 0.07f, 0, 0.06f, 0.12f,
				0.02f, 0 });
	}

	public static Bitmap gray(Bitmap src) {
		return map(src, (c, x, y) -> rgb(c, ImageUtils.toGray(c), ImageUtils.toGray(c), ImageUtils.toGray(c)));
	}

	public static Bitmap toaster(Bitmap src) {
		return look(src, 1.1f, 1.2f, 1.15f, 1f, 0.8f, 0xFFFF8030, 0.15f, 0.5f);
	}

	/**
	 * Solarize: the channels above the middle are inverted.
	 */
	public static Bitmap dxEffect1(Bitmap src) {
		// Example: 200 becomes 55 while 100 stays 100, so the brightest values fold back toward
		// dark.
		int[] t = table(v -> v > 127 ? 255 - v : v);
		return curves(src, t, t, t);
	}

	/**
	 * Black and white only, split at mid grey.
	 */
	public static Bitmap dxEffect2(Bitmap src) {
		// OR with 0xFFFFFF sets RGB to white, and AND with 0xFF000000 clears it to black; the
		// alpha byte survives both.
		return map(src, (c, x, y) -> ImageUtils.toGray(c) >= 128 ? c | 0xFFFFFF : c & 0xFF000000);
	}

	/**
	 * Emboss.
	 */
	public static Bitmap dxEffect3(Bitmap src) {
		return ImageUtils.convolve(src, new float[][] { { -2, -1, 0 }, { -1, 1, 1 }, { 0, 1, 2 } });
	}

	/**
	 * Pixelate: blocks of one color, a fortieth of the width wide.
	 */
	public static Bitmap dxEffect4(Bitmap src) {
		final int width = src.getWidth();
		// Example: width 400 gives 10-pixel blocks, and any width below 80 still gets blocks of 2.
		final int size = Math.max(2, width / 40);
		final int[] pixels = ImageUtils.getPixels(src);
		// y / size * size rounds down to the block's first row, and likewise for the column, so
		// each pixel copies the top-left pixel of its block. With size 10, (37, 12) takes the
		// color of (30, 10).
		return map(src, (c, x, y) -> pixels[y / size * size * width + x / size * size]);
	}

	public static Bitmap dxEffect5(Bitmap src) {
		return map(src, (c, x, y) -> rgb(c, Color.blue(c), Color.green(c), Color.red(c)));
	}

	public static Bitmap dxEffect6(Bitmap src) {
		// Rotates the channels: the new red is the old green, the new green the old blue, and the
		// new blue the old red.
		return map(src, (c, x, y) -> rgb(c, Color.green(c), Color.blue(c), Color.red(c)));
	}

	public static Bitmap dxEffect7(Bitmap src) {
		return duotone(src, 0xFF101848, 0xFFF0C040);
	}

	public static Bitmap dxEffect8(Bitmap src) {
		return duotone(src, 0xFF301040, 0xFFFF90C0);
	}

	public static Bitmap dxEffect9(Bitmap src) {
		return duotone(src, 0xFF0A3020, 0xFFE8F070);
	}

	/**
	 * Cross processing: harder reds and greens, flat and lifted blues.
	 */
	public static Bitmap dxEffect10(Bitmap src) {
		// Red and green get contrast 1.4 and 1.2 around 128. Blue maps 0 to 40 and 255 to 219, so
		// it never reaches full black or white.
		return curves(src, table(v -> stretch(v, 1.4f)), table(v -> stretch(v, 1.2f)),
				table(v -> v * 0.7f + 40));
	}

	public static Bitmap dxEffect11(Bitmap src) {
		return look(src, 0.7f, 0.8f, 1.05f, 1f, 0.9f, 0xFFE0C8A0, 0.25f, 0.3f);
	}

	public static Bitmap dxEffect12(Bitmap src) {
		return look(src, 0.85f, 1f, 0.85f, 1f, 1.2f, 0, 0f, 0f);
	}

	public static Bitmap dxEffect13(Bitmap src) {
		return look(src, 1.1f, 1f, 1.2f, 1.05f, 0.85f, 0, 0f, 0f);
	}

	public static Bitmap dxEffect14(Bitmap src) {
		return look(src, 0.9f, 0.7f, 1.2f, 1.2f, 1.2f, 0xFFFFFFFF, 0.2f, 0f);
	}

	public static Bitmap dxEffect15(Bitmap src) {
		return look(src, 1f, 1.5f, 0.8f, 0.8f, 0.8f, 0, 0f, 0.6f);
	}

	public static Bitmap dxEffect16(Bitmap src) {
		// s = 0 turns the picture grey before the contrast and the corner darkening.
		return look(src, 0f, 1.6f, 1f, 1f, 1f, 0, 0f, 0.6f);
	}

	public static Bitmap dxEffect17(Bitmap src) {
		return look(src, 0.5f, 0.8f, 1f, 1f, 1f, 0xFFFFF0F5, 0.35f, 0f);
	}

	public static Bitmap dxEffect18(Bitmap src) {
		return look(src, 1f, 1f, 1f, 1f, 1f, 0xFFFF4080, 0.3f, 0f);
	}

	public static Bitmap dxEffect19(Bitmap src) {
		return look(src, 1f, 1f, 1f, 1f, 1f, 0xFF00C0E0, 0.3f, 0f);
	}

	public static Bitmap dxEffect20(Bitmap src) {
		return look(src, 1f, 1f, 1f, 1f, 1f, 0xFF90F020, 0.3f, 0f);
	}

	public static Bitmap dxEffect21(Bitmap src) {
		return look(src, 1f, 1f, 1f, 1f, 1f, 0xFFE020C0, 0.3f, 0f);
	}

	public static Bitmap dxEffect22(Bitmap src) {
		return look(src, 0.6f, 1.2f, 0.8f, 0.7f, 1.1f, 0xFF301060, 0.3f, 0.4f);
	}

	public static Bitmap dxEffect23(Bitmap src) {
		return look(src, 1.3f, 1.1f, 1.2f, 1.05f, 0.8f, 0xFFFFA030, 0.2f, 0.2f);
	}

	/**
	 * The green channel as grey.
	 */
	public static Bitmap dxEffect24(Bitmap src) {
		return map(src, (c, x, y) -> rgb(c, Color.green(c), Color.green(c), Color.green(c)));
	}

	/**
	 * The blue channel as grey.
	 */
	public static Bitmap dxEffect25(Bitmap src) {
		return map(src, (c, x, y) -> rgb(c, Color.blue(c), Color.blue(c), Color.blue(c)));
	}

	public static Bitmap dxEffect26(Bitmap src) {
		return look(src, 1.8f, 1.1f, 1f, 1f, 1f, 0, 0f, 0f);
	}

	public static Bitmap dxEffect27(Bitmap src) {
		return look(src, 0.5f, 0.9f, 1f, 1f, 1f, 0, 0f, 0f);
	}

	/**
	 * Sunset: orange at the top, purple at the bottom.
	 */
	public static Bitmap dxEffect28(Bitmap src) {
		return gradient(src, 0xFFFF8020, 0xFF8020A0, 0.35f);
	}

	/**
	 * Sky: blue at the top, sand at the bottom.
	 */
	public static Bitmap dxEffect29(Bitmap src) {
		return gradient(src, 0xFF2080FF, 0xFFFFE0A0, 0.3f);
	}

	public static Bitmap dxEffect30(Bitmap src) {
		return look(src, 1f, 1f, 1f, 1f, 1f, 0, 0f, 0.9f);
	}

	public static Bitmap dxEffect31(Bitmap src) {
		return posterize(src, 4);
	}

	/**
	 * Split toning: blue shadows, orange highlights.
	 */
	public static Bitmap dxEffect32(Bitmap src) {
		// The grey picks a point between the two colors, and only 30 percent of that is mixed in,
		// so the original hue still shows.
		return map(src, (c, x, y) -> mix(c, ImageUtils.blendArgb(ImageUtils.toGray(c) / 255f,
				0xFF1040C0, 0xFFFFA040), 0.3f));
	}

	public static Bitmap dxEffect33(Bitmap src) {
		// Swaps red and green.
		return map(src, (c, x, y) -> rgb(c, Color.green(c), Color.red(c), Color.blue(c)));
	}

	/**
	 * Bleach bypass: half the color, more contrast.
	 */
	public static Bitmap dxEffect34(Bitmap src) {
		return look(src, 0.5f, 1.3f, 1f, 1f, 1f, 0, 0f, 0f);
	}

	/**
	 * Old photo: brown tones, faded, dark corners.
	 */
	public static Bitmap dxEffect35(Bitmap src) {
		// sepia2 runs first, then a second full map applies contrast 0.8 and corner strength 0.5.
		return look(sepia2(src), 1f, 0.8f, 1f, 1f, 1f, 0, 0f, 0.5f);
	}

	/**
	 * The negative in grey.
	 */
	public static Bitmap dxEffect36(Bitmap src) {
		return map(src, (c, x, y) -> rgb(c, 255 - ImageUtils.toGray(c), 255 - ImageUtils.toGray(c),
				255 - ImageUtils.toGray(c)));
	}

	/**
	 * Only the reds keep their color.
	 */
	public static Bitmap dxEffect37(Bitmap src) {
		// Red must exceed both other channels by 40 percent. Example: (200, 100, 120) keeps its
		// color, since 200 > 140 and 200 > 168; (200, 150, 0) turns grey, since 200 < 210.
		return splash(src, (c, x, y) -> Color.red(c) > 1.4f * Color.green(c) && Color.red(c) > 1.4f * Color.blue(c) ? 1 : 0);
	}

	/**
	 * Only the blues keep their color.
	 */
	public static Bitmap dxEffect38(Bitmap src) {
		return splash(src, (c, x, y) -> Color.blue(c) > 1.2f * Color.red(c) && Color.blue(c) > 1.2f * Color.green(c) ? 1 : 0);
	}

	/**
	 * Only the greens keep their color.
	 */
	public static Bitmap dxEffect39(Bitmap src) {
		return splash(src, (c, x, y) -> Color.green(c) > 1.2f * Color.red(c) && Color.green(c) > 1.2f * Color.blue(c) ? 1 : 0);
	}
}
