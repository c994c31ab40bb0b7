/*
 * Produces filtered versions of one source bitmap and puts thumbnails of them into image views.
 * loadInto first looks in cache, a map from FilterType to a weak reference to a bitmap. On a hit
 * it shows the scaled bitmap at once. On a miss it shows the progress view and passes a
 * FilterLoadTask to enqueue, which pushes the task onto the queue's task list and starts the
 * loader thread the first time. applyFilter, separately, turns a FilterType into a bitmap by
 * calling the matching FilterEffects method on sourceBitmap. The queue and the loader thread are
 * both built with this instance, so they share its fields.
 */
package com.telvivo.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.view.View;
import android.widget.ImageView;

import romantic.photo.editor.love.photo.collage.mixer.collages.maker.FilterType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import romantic.photo.editor.love.photo.collage.mixer.collages.maker.CollageConfig;

public class FilterImageLoader {
	/**
	 * Input to every filter in applyFilter. When it is null, applyFilter returns null without
	 * trying any filter.
	 */
	Bitmap sourceBitmap;
	/**
	 * Raw map that loadInto reads with a FilterType key, casting each value to a WeakReference of
	 * a Bitmap. A cached bitmap can therefore be collected, and its entry then yields null.
	 */
	HashMap cache = new HashMap();
	private File cacheDir;
	final int cacheId;
	/**
	 * Stored sizes. loadInto scales cache hits to a fixed 100 by 100 instead of these.
	 */
	int thumbHeight, thumbWidth;
	int pendingCount = 1;
	/**
	 * Both are created during field initialisation, before the constructor body runs, and both
	 * receive this loader. The thread is not started until the first enqueue.
	 */
	FilterLoadQueue queue = new FilterLoadQueue(this);
	FilterLoaderThread loaderThread = new FilterLoaderThread(this);
	private static final String TAG = FilterImageLoader.class.getSimpleName();

	public FilterImageLoader(Context context, int cacheId, int thumbWidth,
			int thumbHeight, Bitmap sourceBitmap) {

		this.sourceBitmap = sourceBitmap;
		this.thumbHeight = thumbHeight;
		this.thumbWidth = thumbWidth;
		// One below Thread.NORM_PRIORITY, that is 4 against 5. It has to be set before start,
		// which enqueue calls later.
		loaderThread.setPriority(Thread.NORM_PRIORITY - 1);
		// Find the dir to save cached images
		String sdState = android.os.Environment.getExternalStorageState();
		// With external storage mounted, the cache lives under the app tag folder on it. Otherwise
		// it goes in the app's internal cache directory from the Context.
		if (sdState.equals(android.os.Environment.MEDIA_MOUNTED)) {
			File sdDir = android.os.Environment.getExternalStorageDirectory();
			cacheDir = new File(sdDir, "/" + CollageConfig.appTag + "/filters/" + "cache");
		} else
			cacheDir = context.getCacheDir();

		// mkdirs also creates any missing parent folders.
		if (!cacheDir.exists())
			cacheDir.mkdirs();
		this.cacheId = cacheId;
	}

	

	/**
	 * Adds a load task for one image view and makes sure the loader thread is running. It is
	 * private and reached only through loadInto on a cache miss. Thread.start may run only once
	 * and throws IllegalThreadStateException a second time, so the NEW-state check below keeps
	 * later calls from starting the thread again.
	 */
	private void enqueue(FilterType cacheKey, String path, Context context,
			ImageView imageView, View progressWheel) {

		queue.cancelPending(imageView);
		FilterLoadTask task = new FilterLoadTask(this, cacheKey, path,
				imageView, progressWheel);
		// notifyAll may only be called while holding the monitor of queue.tasks, or it throws
		// IllegalMonitorStateException. Taking the lock here also means the push and the wake-up
		// of threads waiting on that list happen together.
		synchronized (queue.tasks) {
			queue.tasks.push(task);
			queue.tasks.notifyAll();
		}

		// Start thread if it's not started yet
		if (loaderThread.getState() == Thread.State.NEW)
			loaderThread.start();
	}

	/**
	 * Chooses the effect by comparing cacheKey with each FilterType constant in turn, then calls
	 * the matching FilterEffects method on sourceBitmap with the fixed arguments shown. The result
	 * is null when sourceBitmap is null, when cacheKey matches no branch (including a null key),
	 * or when the chosen effect throws, because the exception is printed and swallowed. filePath
	 * is not read.
	 */
	public Bitmap applyFilter(FilterType cacheKey, String filePath) {
		if (null != sourceBitmap) {
			Bitmap bitmap = null;
			try {

				// Original hands back sourceBitmap itself, not a copy. Recycling or drawing into
				// this result therefore changes the source used by every later filter.
				if (cacheKey == FilterType.Original) {
					bitmap = sourceBitmap;
				} else if (cacheKey == FilterType.Sepia) {
					bitmap = FilterEffects.sepia(sourceBitmap);
				} else if (cacheKey == FilterType.Saturate) {
					bitmap = FilterEffects.saturate(sourceBitmap, -70);
				}else if (cacheKey == FilterType.Contrast) {
					bitmap = FilterEffects.contrast(sourceBitmap, 70);
				} else if (cacheKey == FilterType.Sharpen) {
					bitmap = FilterEffects.sharpen(sourceBitmap);
				} else if (cacheKey == FilterType.Blur) {
					bitmap = FilterEffects.blur(sourceBitmap, 5);
				}else if (cacheKey == FilterType.Gama) {
					bitmap = FilterEffects.gamma(sourceBitmap, 15);
				}else if (cacheKey == FilterType.Posterize) {
					bitmap = FilterEffects.posterize(sourceBitmap, 8);
				}else if (cacheKey == FilterType.Invert) {
					bitmap = FilterEffects.invert(sourceBitmap);
				} else if (cacheKey == FilterType.Alpha) {
					bitmap = FilterEffects.alpha(sourceBitmap, 10);
				} else if (cacheKey == FilterType.Brighten) {
					bitmap = FilterEffects.brighten(sourceBitmap, 30);
				} else if (cacheKey == FilterType.BoostRed) {
					bitmap = FilterEffects.boostRed(sourceBitmap);
				} else if (cacheKey == FilterType.Adjust) {
					bitmap = FilterEffects.adjust(sourceBitmap);
				} else if (cacheKey == FilterType.Slumber) {
					// These three filters differ only in the three integers passed to adjustRgb.
					bitmap = FilterEffects.adjustRgb(sourceBitmap, 0, 0, -30);
				} else if (cacheKey == FilterType.Perpeta) {
					bitmap = FilterEffects.adjustRgb(sourceBitmap, 28, 22, -16);
				} else if (cacheKey == FilterType.Greenish) {
					bitmap = FilterEffects.adjustRgb(sourceBitmap, -14, 24, -15);
				}  else if (cacheKey == FilterType.Expose) {
					bitmap = FilterEffects.expose(sourceBitmap, 10);
				}
				 else if (cacheKey == FilterType.Lomo) {
						bitmap = FilterEffects.lomo(sourceBitmap);
				}
				 else if (cacheKey == FilterType.EarlyBird) {
						bitmap = FilterEffects.earlyBird(sourceBitmap);
				}
				 else if (cacheKey == FilterType.EarlyBird2) {
						bitmap = FilterEffects.earlyBird2(sourceBitmap);
				}
				 else if (cacheKey == FilterType.Anna1) {
						bitmap = FilterEffects.anna1(sourceBitmap);
				}
				 else if (cacheKey == FilterType.Anna2) {
						bitmap = FilterEffects.anna2(sourceBitmap);
				}
				 else if (cacheKey == FilterType.Sepia2) {
						bitmap = FilterEffects.sepia2(sourceBitmap);
				}
				 else if (cacheKey == FilterType.Bluegreen) {
						bitmap = FilterEffects.bluegreen(sourceBitmap);
				}
				 else if (cacheKey == FilterType.Pop1) {
						bitmap = FilterEffects.pop1(sourceBitmap);
				}
				 else if (cacheKey == FilterType.Pop2) {
						bitmap = FilterEffects.pop2(sourceBitmap);
				}
				 else if (cacheKey == FilterType.RedScale) {
						bitmap = FilterEffects.redScale(sourceBitmap);
				}
				 else if (cacheKey == FilterType.Gray) {
						bitmap = FilterEffects.gray(sourceBitmap);
				}
				 else if (cacheKey == FilterType.Toster) {
						bitmap = FilterEffects.toaster(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect1) {
						bitmap = FilterEffects.dxEffect1(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect2) {
						bitmap = FilterEffects.dxEffect2(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect3) {
						bitmap = FilterEffects.dxEffect3(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect4) {
						bitmap = FilterEffects.dxEffect4(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect5) {
						bitmap = FilterEffects.dxEffect5(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect6) {
						bitmap = FilterEffects.dxEffect6(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect7) {
						bitmap = FilterEffects.dxEffect7(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect8) {
						bitmap = FilterEffects.dxEffect8(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect9) {
						bitmap = FilterEffects.dxEffect9(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect10) {
						bitmap = FilterEffects.dxEffect10(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect11) {
						bitmap = FilterEffects.dxEffect11(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect12) {
						bitmap = FilterEffects.dxEffect12(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect13) {
						bitmap = FilterEffects.dxEffect13(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect14) {
						bitmap = FilterEffects.dxEffect14(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect15) {
						bitmap = FilterEffects.dxEffect15(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect16) {
						bitmap = FilterEffects.dxEffect16(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect17) {
						bitmap = FilterEffects.dxEffect17(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect18) {
						bitmap = FilterEffects.dxEffect18(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect19) {
						bitmap = FilterEffects.dxEffect19(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect20) {
						bitmap = FilterEffects.dxEffect20(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect21) {
						bitmap = FilterEffects.dxEffect21(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect22) {
						bitmap = FilterEffects.dxEffect22(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect23) {
						bitmap = FilterEffects.dxEffect23(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect24) {
						bitmap = FilterEffects.dxEffect24(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect25) {
						bitmap = FilterEffects.dxEffect25(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect26) {
						bitmap = FilterEffects.dxEffect26(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect27) {
						bitmap =FilterEffects.dxEffect27(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect28) {
						bitmap = FilterEffects.dxEffect28(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect29) {
						bitmap = FilterEffects.dxEffect29(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect30) {
						bitmap = FilterEffects.dxEffect30(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect31) {
						bitmap = FilterEffects.dxEffect31(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect32) {
						bitmap = FilterEffects.dxEffect32(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect33) {
						bitmap = FilterEffects.dxEffect33(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect34) {
						bitmap = FilterEffects.dxEffect34(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect35) {
						bitmap = FilterEffects.dxEffect35(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect36) {
						bitmap = FilterEffects.dxEffect36(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect37) {
						bitmap = FilterEffects.dxEffect37(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect38) {
						bitmap = FilterEffects.dxEffect38(sourceBitmap);
				}
				 else if (cacheKey == FilterType.DXeffect39) {
						bitmap = FilterEffects.dxEffect39(sourceBitmap);
				}
				
			}  catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}
		return null;
	}

	/**
	 * Shows a thumbnail for filter in imageView, from cache when possible. path and context are
	 * only passed along to enqueue.
	 */
	public void loadInto(FilterType filter, String path, Context context,
			ImageView imageView, View progressWheel) {
		Bitmap bitmap = null;
		// A missing entry leaves ref null. An entry whose bitmap was collected leaves ref non-null
		// but bitmap null.
		WeakReference ref = (WeakReference) cache.get(filter);
		if (ref != null)
			bitmap = (Bitmap) ref.get();
		// Any cached bitmap is scaled to a fixed 100 by 100 pixels here, whatever thumbWidth and
		// thumbHeight hold.
		bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
		if (null == bitmap) {
		if (progressWheel != null) {

				// The wheel is hidden when the filter has a cache entry that gave no bitmap, and
				// shown when there is no entry at all. In both cases a new task is queued below.
				if (ref != null && cache.containsKey(filter)) {
					progressWheel.setVisibility(View.GONE);
				} else {
					progressWheel.setVisibility(View.VISIBLE);
				}
			}

			enqueue(filter, path, context, imageView, progressWheel);
		} else {
			if (progressWheel != null) {
				progressWheel.setVisibility(View.GONE);
			}

			// On a hit nothing is queued, and the view gets the scaled bitmap from above rather
			// than the cached one.
			imageView.setImageBitmap(bitmap);
		}
	
	}
}
