/*
 * A fixed record of one preview request. cacheKey both picks the filter and keys the loader's
 * cache, path names the source picture, and progressWheel may be null.
 */
package com.telvivo.maker;

import android.view.View;
import android.widget.ImageView;

import romantic.photo.editor.love.photo.collage.mixer.collages.maker.FilterType;

/**
 * One queued preview: the filter to run and the view that shows its result.
 */
class FilterLoadTask {
	final FilterImageLoader loader;
	final FilterType cacheKey;
	final String path;
	final ImageView imageView;
	final View progressWheel;

	FilterLoadTask(FilterImageLoader loader, FilterType cacheKey, String path,
			ImageView imageView, View progressWheel) {
		this.loader = loader;
		this.cacheKey = cacheKey;
		this.path = path;
		this.imageView = imageView;
		this.progressWheel = progressWheel;
	}
}
