/*
 * Pairs each entry of CollageApplication3.transitionIcons with the image URI at the same index of
 * StickerCache.items and wires a TextureClickListener to each thumbnail, whose view id is its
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

public class TextureListLoader {

	public static DisplayImageOptions imageOptions;
	public static ArrayList items = new ArrayList();
	public static String basePath = "api/";

	/**
	 * Rebuilds layout with one thumbnail per entry of CollageApplication3.transitionIcons.
	 * selectedItem is not read.
	 */
	public static void populateTextures(Context context, LinearLayout layout,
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

		int[] transitionIcons = CollageApplication3.transitionIcons;
		for (int j = 0; j < transitionIcons.length; j++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					textureSize, textureSize);
			params.setMargins(5, 5, 5, 5);
			ImageView iv = new ImageView(context);
			iv.setLayoutParams(params);

			// StickerCache.items needs at least as many entries as transitionIcons, or get throws
			// IndexOutOfBoundsException.
			ImageLoader.getInstance().displayImage((String) StickerCache.items.get(j), iv, imageOptions,
					new EmptyImageListener(), new EmptyProgressListener());

			iv.setId(j);
			iv.setOnClickListener(new TextureClickListener(iv, callback,
					transitionIcons));

			layout.addView(iv);
		}
	}		
}
