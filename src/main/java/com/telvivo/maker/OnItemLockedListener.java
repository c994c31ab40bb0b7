/*
 * A one-method callback that FilterItemClickListener calls after it stores the picked index.
 */
package com.telvivo.maker;

/**
 * Told which cell of a FilterScrollView was picked, by its index in the strip.
 */
public interface OnItemLockedListener {

	void onItemLocked(int index);
}
