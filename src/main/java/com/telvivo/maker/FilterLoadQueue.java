/*
 * Holds pending preview requests in a stack that the loader thread pops from and waits on, so
 * every access locks on the stack itself.
 */
package com.telvivo.maker;

import android.widget.ImageView;

import java.util.Stack;

/**
 * The previews waiting for the loader thread. The newest request is served first.
 */
class FilterLoadQueue {
	final FilterImageLoader loader;
	final Stack<FilterLoadTask> tasks = new Stack<FilterLoadTask>();

	FilterLoadQueue(FilterImageLoader loader) {
		this.loader = loader;
	}

	/**
	 * Drops the requests still waiting for this view.
	 */
	void cancelPending(ImageView imageView) {
		synchronized (tasks) {
			// The loop walks backward so that removing index i never shifts an entry that is still
			// to be checked.
			for (int i = tasks.size() - 1; i >= 0; i--) {
				if (tasks.get(i).imageView == imageView) {
					tasks.remove(i);
				}
			}
		}
	}
}
