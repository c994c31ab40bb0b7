/*
 * Turns a tap on a strip cell into a selection: it stores the view's id as the strip's
 * selectedIndex before reporting that same index to the strip's lockListener.
 */
package com.telvivo.maker;

import android.view.View;

/**
 * A tap on a filter cell. The cell's id is its index in the strip.
 */
class FilterItemClickListener implements View.OnClickListener {
	final FilterScrollView scrollView;

	FilterItemClickListener(FilterScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public void onClick(View v) {
		scrollView.selectedIndex = v.getId();
		scrollView.lockListener.onItemLocked(scrollView.selectedIndex);
	}
}
