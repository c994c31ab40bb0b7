/*
 * Fills a horizontal strip with one square thumbnail per entry of FrameTemplates.transitionIcons.
 * Each thumbnail's image is loaded by Universal Image Loader from the URL at the same index in
 * FrameCache.items, and its ImageSelectListener reports the choice through the callback.
 * imageOptions is static and rebuilt on every call.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * The Dual Photo Collage editor's frame strip.
 */
public class FrameSelector {

	public static DisplayImageOptions imageOptions;

	/**
	 * Rebuilds layout with one thumbnail per entry of FrameTemplates.transitionIcons.
	 * selectedItem is not read.
	 */
	public static void showFrames(Context context, LinearLayout layout,
			CollageActionListener callback, int selectedItem) {

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		// Images are cached in memory and on disk, use the stub, empty and error drawables while
		// loading, for a missing URI and on failure, and decode as RGB_565, which halves memory
		// compared with ARGB_8888 and drops alpha.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

		// getDimension returns pixels as a float; truncating it gives the width and height of each
		// thumbnail.
		int textureSize = (int) context.getResources().getDimension(
				R.dimen.textureSize);

		if (layout != null) {
			// Clears the old thumbnails so that repeated calls do not stack strips.
			layout.removeAllViewsInLayout();
		}

		int[] transitionIcons = FrameTemplates.transitionIcons;
		for (int j = 0; j < transitionIcons.length; j++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					textureSize, textureSize);
			// These margins are raw pixels, not density-scaled values.
			params.setMargins(5, 5, 5, 5);
			ImageView iv = new ImageView(context);
			iv.setLayoutParams(params);

			// FrameCache.items needs at least transitionIcons.length entries, or get(j) throws.
			ImageLoader.getInstance().displayImage((String) FrameCache.items.get(j), iv, imageOptions,
					new SimpleImageLoadingListener(), new ImageLoadProgressListener());

			// The id doubles as the index ImageSelectListener reads back.
			iv.setId(j);
			iv.setOnClickListener(new ImageSelectListener(iv, callback,
					transitionIcons));

			// Thumbnails are added in icon order, so the child index equals the view id set above.
			layout.addView(iv);
		}
	}
}
