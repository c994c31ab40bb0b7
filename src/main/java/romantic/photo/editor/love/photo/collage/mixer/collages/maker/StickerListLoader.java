/*
 * Pairs each entry of CollageApplication4.transOverlayIds with the image URI at the same index of
 * GalleryCache.items and wires a StickerClickListener to each thumbnail, whose view id is its
 * index. Display options are rebuilt on each call and kept in the static imageOptions.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class StickerListLoader {

	public static DisplayImageOptions imageOptions;
	public static ArrayList items = new ArrayList();

	/**
	 * Rebuilds layout with one thumbnail per entry of CollageApplication4.transOverlayIds.
	 * selectedItem is not read.
	 */
	public static void populateStickers(Context context, LinearLayout layout,
			CollageActionListener callback, int selectedItem) {

		// Permits every operation, disk and network included, on the calling thread until its
		// policy is set again.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

		// getDimension gives pixels for the resource; the cast drops any fraction.
		int textureSize = (int) context.getResources().getDimension(
				R.dimen.textureSize);

		// A null layout passes this check, but addView below needs it non-null.
		if (layout != null) {
			layout.removeAllViewsInLayout();
		}

		int[] paths = CollageApplication4.transOverlayIds;
		for (int j = 0; j < paths.length; j++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					textureSize, textureSize);
			params.setMargins(5, 5, 5, 5);
			ImageView iv = new ImageView(context);
			iv.setLayoutParams(params);

			// GalleryCache.items needs at least as many entries as transOverlayIds, or get throws
			// IndexOutOfBoundsException.
			ImageLoader.getInstance().displayImage((String) GalleryCache.items.get(j), iv,
					imageOptions, new EmptyStickerImageListener(),
					new EmptyStickerProgressListener());

			iv.setId(j);
			iv.setOnClickListener(new StickerClickListener(iv, callback,
					paths));

			layout.addView(iv);
		}
	}
}
