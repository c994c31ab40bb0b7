/*
 * The consumer side of the preview queue: it sleeps while the task stack is empty, pops the newest
 * task, runs the filter on this thread, caches the result and posts it to the task's view.
 */
package com.telvivo.maker;

import android.graphics.Bitmap;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Runs the queued previews one at a time and hands each result to its view on the UI thread.
 * It is a daemon, since nothing ever stops it.
 */
class FilterLoaderThread extends Thread {
	final FilterImageLoader loader;

	FilterLoaderThread(FilterImageLoader loader) {
		this.loader = loader;
		setDaemon(true);
	}

	@Override
	public void run() {
		try {
			while (true) {
				final FilterLoadTask task;
				synchronized (loader.queue.tasks) {
					while (loader.queue.tasks.isEmpty()) {
						// wait releases the stack's lock while idle, and the loop re-checks
						// emptiness after every wake-up.
						loader.queue.tasks.wait();
					}
					task = loader.queue.tasks.pop();
				}
				final Bitmap bitmap = loader.applyFilter(task.cacheKey, task.path);
				// Only a weak reference is cached, so the bitmap can be reclaimed once nothing
				// else holds it.
				loader.cache.put(task.cacheKey, new WeakReference<Bitmap>(bitmap));
				// View changes must happen on the UI thread, so the result is posted to the view.
				task.imageView.post(new Runnable() {
					@Override
					public void run() {
						// The view shows another filter now when its tag has changed.
						if (task.imageView.getTag() == task.cacheKey) {
							task.imageView.setImageBitmap(bitmap);
							if (task.progressWheel != null) {
								task.progressWheel.setVisibility(View.GONE);
							}
						}
					}
				});
			}
		} catch (InterruptedException e) {
			// Ends the thread.
		}
	}
}
