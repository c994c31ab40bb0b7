/*
 * A single-method callback that receives the saved file's path as a string.
 */
package com.telvivo.callback;

/**
 * Told by com.telvivo.save.SaveBitmapTask where the picture was written.
 */
public interface SaveCallback {

	void onSaved(String filePath);
}
