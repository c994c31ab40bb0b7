/*
 * A single static, non-final string field that any code may reassign at run time.
 */
package com.telvivo.maker;

/**
 * A part of SaveBitmapTask.savePath, which nothing reads.
 */
public class FolderConfig {
	public static String baseFolder = "";
}
